package unnamed

/** One trend detail as the API client reads it from the server's JSON. */
data class TrendDetail(
    @JvmField val slug: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val poster: String?,
    @JvmField val video: String?,
    @JvmField val aspect: String,
    @JvmField val elements: List<TrendElement>,
    @JvmField val phoneVerified: Boolean,
)
