package unnamed

/** One notification item as the API client reads it from the server's JSON. */
data class NotificationItem(
    @JvmField val id: String,
    @JvmField val kind: String,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val ticket: String?,
)
