package unnamed

/** One ticket message as the API client reads it from the server's JSON. */
data class TicketMessage(
    @JvmField val id: Long,
    @JvmField val fromMe: Boolean,
    @JvmField val text: String,
    @JvmField val attachment: Boolean,
    @JvmField val created: String,
)
