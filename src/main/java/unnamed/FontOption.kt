package unnamed

/** One font option as the API client reads it from the server's JSON. */
data class FontOption(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val url: String,
    @JvmField val weight: Int,
    @JvmField val ratio: Float,
) {
    /** The line height as a multiple of the font size (the ratio) under the name the text overlay reads. */
    @JvmField val lineHeight: Float = ratio
}
