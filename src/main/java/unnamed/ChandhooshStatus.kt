package unnamed

/** One chandhoosh status as the API client reads it from the server's JSON. */
data class ChandhooshStatus(
    @JvmField val available: Boolean,
    @JvmField val unavailableReason: String?,
    @JvmField val origin: String?,
)
