package unnamed

/** One trend warnings as the API client reads it from the server's JSON. */
data class TrendWarnings(
    @JvmField val warnings: List<String>,
    @JvmField val minor: Boolean,
)
