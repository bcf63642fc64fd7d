package unnamed

/** One font face as the API client reads it from the server's JSON. */
data class FontFace(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val family: String,
    @JvmField val group: String,
    @JvmField val url: String,
    @JvmField val metrics: String,
    @JvmField val black: Boolean,
)
