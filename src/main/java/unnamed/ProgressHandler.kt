package unnamed

/**
 * Hears the id the server gives a reply's answer while it streams (kind 20: kept on the reply's
 * [StreamState], so a stop names that message and the stopped entry carries it).
 */
class ProgressHandler(private val kind: Int, private val state: StreamState) : (Long) -> Unit {
    override fun invoke(id: Long) {
        state.startedAt = id
    }
}
