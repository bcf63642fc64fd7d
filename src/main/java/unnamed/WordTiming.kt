package unnamed

/** One word of a subtitle sentence with its start and end in seconds. */
data class WordTiming(
    @JvmField val text: String,
    @JvmField val start: Double,
    @JvmField val end: Double,
) {
    /** The second the word starts, as the karaoke player reads it. */
    fun start(): Double = start

    /** [start] under another name. */
    fun startTime(): Double = start
}
