package unnamed

/** One status item as the API client reads it from the server's JSON. */
data class StatusItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val state: String,
    @JvmField val daysLeft: Int?,
    @JvmField val previewUrl: String?,
    @JvmField val error: String?,
    @JvmField val refunded: Boolean,
)
