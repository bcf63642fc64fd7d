package unnamed

/** One denoise estimate as the API client reads it from the server's JSON. */
data class DenoiseEstimate(
    @JvmField val available: Boolean,
    @JvmField val error: String?,
    @JvmField val minutes: Int,
    @JvmField val estimatedCredit: Double,
)
