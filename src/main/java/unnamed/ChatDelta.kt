package unnamed

/** One chat delta as the API client reads it from the server's JSON. */
data class ChatDelta(
    @JvmField val messageId: String,
    @JvmField val role: String,
    @JvmField val content: String,
)
