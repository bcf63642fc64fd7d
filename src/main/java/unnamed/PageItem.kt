package unnamed

/** One page item as the API client reads it from the server's JSON. */
data class PageItem(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val isLyric: Boolean,
    @JvmField val pending: Boolean,
    @JvmField val failed: Boolean,
    @JvmField val audioUrl: String?,
    @JvmField val imageUrl: String?,
    @JvmField val lyric: String?,
    @JvmField val tags: String?,
    @JvmField val duration: String?,
    @JvmField val created: String,
    @JvmField val error: String?,
    @JvmField val refunded: Boolean,
)
