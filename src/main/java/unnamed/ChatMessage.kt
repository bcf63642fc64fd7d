package unnamed

/** One line of the help assistant conversation: the user's question, or an answer with its [reply] details. */
data class ChatMessage(
    @JvmField val isUser: Boolean,
    @JvmField val text: String,
    @JvmField val reply: AssistantAnswer?,
)
