package unnamed

/** One video feature as the API client reads it from the server's JSON. */
data class VideoFeature(
    @JvmField val value: String,
    @JvmField val label: String,
    @JvmField val image: Boolean,
    @JvmField val inputs: List<FormField>,
)
