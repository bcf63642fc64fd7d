package unnamed

/** One trend of the gallery. */
data class TrendItem(
    @JvmField val slug: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val badge: String,
    @JvmField val poster: String?,
    @JvmField val preview: String?,
    @JvmField val tags: List<String>,
    @JvmField val photos: Int,
)
