package unnamed

/** The help assistant's answer: its message id, text, suggested steps, ticket flags, the questions left today and the user's rating. */
data class ChatReply(
    @JvmField val messageId: Long,
    @JvmField val text: String,
    @JvmField val steps: List<ChatStep>,
    @JvmField val needsTicket: Boolean,
    @JvmField val hasAction: Boolean,
    @JvmField val remaining: Int?,
    @JvmField val rating: Int?,
)
