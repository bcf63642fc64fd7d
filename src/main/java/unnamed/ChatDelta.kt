package unnamed

/** One chat delta as the API client reads it from the server's JSON. */
data class ChatDelta(
    @JvmField val messageId: String,
    @JvmField val role: String,
    @JvmField val content: String,
) {
    /** An attachment's name, under the name the attachment's list entry reads. */
    val text: String get() = content

    /** An attachment's id on the server, under the name the attachment's list entry reads. */
    val title: String get() = messageId
}
