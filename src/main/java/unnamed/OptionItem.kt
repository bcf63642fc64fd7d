package unnamed

/** One option item as the API client reads it from the server's JSON. */
data class OptionItem(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val tech: String,
    @JvmField val eta: String,
    @JvmField val total: Double,
    @JvmField val totalText: String,
    @JvmField val secondsLabel: String,
    @JvmField val short: Boolean,
    @JvmField val takesNote: Boolean,
)
