package unnamed

/** One photo slot of a trend: its key and either an uploaded photo's token or a typed value. */
data class TrendPhoto(
    @JvmField val key: String,
    @JvmField val token: String?,
    @JvmField val value: String?,
)
