package unnamed

/**
 * One message of a chat as the chat screen shows it: the user's text or an answer. An answer
 * carries the question it answers ([messageId], so "ask again" can send it once more), the
 * server's message id once the stream named it, and, while the reply waits in the national
 * queue, that queue's state. [isStreaming] marks a placeholder that holds no real answer (a
 * reply stopped before any text came), which gets no export actions.
 */
class ChatListItem(
    @JvmField val isFinal: Boolean = false,
    @JvmField val text: String = "",
    isStreaming: Boolean = false,
    @JvmField val isComplete: Boolean = false,
    @JvmField val messageId: String? = null,
    replyToMessageId: Long? = null,
    @JvmField val attachments: List<*>? = null,
    @JvmField val model: String? = null,
    @JvmField val error: String? = null,
    @JvmField val queue: QueueInfo? = null,
) {
    /** The answer holds no real text ("ask again" only); Java callers read it under this name. */
    @JvmField val retry: Boolean = isStreaming

    /** The server's id of this message; null until the stream names it. */
    @JvmField val id: Long? = replyToMessageId

    val isStreaming: Boolean get() = retry

    /** The user's own message (isFinal is its first-commit name). */
    val isUser: Boolean get() = isFinal

    /**
     * The constructor as the grab-bag callbacks spell it, every value given and a defaults mask
     * after them; the values are taken as given.
     */
    constructor(
        isFinal: Boolean, text: String, isStreaming: Boolean, isComplete: Boolean, messageId: String?,
        replyToMessageId: Long?, attachments: List<*>?, model: String?, error: String?, queue: QueueInfo?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(isFinal, text, isStreaming, isComplete, messageId, replyToMessageId, attachments, model, error, queue)
}
