package unnamed

/** A chat's messages and its flags. */
data class ChatHistory(
    @JvmField val temporary: Boolean,
    @JvmField val memoryDisabled: Boolean,
    @JvmField val messages: List<ChatTurn>,
)
