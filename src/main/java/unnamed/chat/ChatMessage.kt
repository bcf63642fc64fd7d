package unnamed.chat

/**
 * One attachment of the message being written (the chat's meaning of the name): its kind
 * ("image", "doc" or "media") and what the reply request carries for it once uploaded.
 */
class ChatMessage(
    @JvmField val type: String,
    @JvmField val content: Any?,
)
