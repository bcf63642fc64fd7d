package unnamed

/**
 * The state of one reply being sent and streamed: the text streamed so far, whether it asks
 * again for an earlier question, the server's id of the answer once the stream names it, and
 * whether the reply waits in the national queue.
 */
class StreamState(
    @JvmField var query: String = "",
    @JvmField val isRetry: Boolean = false,
    @JvmField val conversationId: String? = null,
) {
    /** The answer's message id, set when the stream names it (null until then). */
    @JvmField var startedAt: Long? = null

    /** The reply waits in the national queue. */
    @JvmField var queued: Boolean = false

    /** The text streamed so far ([query] under the name the send reads it by). */
    val text: String get() = query

    /** [startedAt] under the name the send reads it by. */
    val chatId: Long? get() = startedAt
}
