package unnamed

/** One text image options as the API client reads it from the server's JSON. */
data class TextImageOptions(
    @JvmField val fonts: List<FontOption>,
    @JvmField val price: Double,
    @JvmField val maxLayers: Int,
    @JvmField val maxChars: Int,
)
