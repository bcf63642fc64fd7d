package unnamed

/** One pending item as the API client reads it from the server's JSON. */
data class PendingItem(
    @JvmField val id: Long,
    @JvmField val prompt: String,
    @JvmField val model: String,
    @JvmField val videoUrl: String?,
    @JvmField val thumbnail: String?,
    @JvmField val status: String,
    @JvmField val error: String?,
    @JvmField val created: String,
)
