package unnamed

/** One chandhoosh token as the API client reads it from the server's JSON. */
data class ChandhooshToken(
    @JvmField val token: String,
    @JvmField val loginUrl: String,
)
