package unnamed

/**
 * One message of a debate room, as the room's event stream sends it: when it was said ([at]),
 * the [seat] and the shown [speaker] name, the debate [stage] it belongs to, its [text], an
 * [error] when the speaker failed to answer, and whether the user wrote it ([fromUser]).
 */
data class DebateMessage(
    @JvmField val at: String,
    @JvmField val seat: String,
    @JvmField val speaker: String,
    @JvmField val stage: String,
    @JvmField val text: String,
    @JvmField val error: String?,
    @JvmField val fromUser: Boolean,
) {
    /** The same values under the names the debate screen reads: the speaker as a card's title, the user's own words highlighted, and the time as the turn's round. */
    @JvmField val title: String = speaker
    @JvmField val highlighted: Boolean = fromUser
    @JvmField val round: String = at
}
