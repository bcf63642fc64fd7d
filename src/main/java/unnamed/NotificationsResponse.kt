package unnamed

/** One notifications response as the API client reads it from the server's JSON. */
data class NotificationsResponse(
    @JvmField val now: String,
    @JvmField val items: List<NotificationItem>,
)
