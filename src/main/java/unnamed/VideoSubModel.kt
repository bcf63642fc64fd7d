package unnamed

/** One video sub model as the API client reads it from the server's JSON. */
data class VideoSubModel(
    @JvmField val value: String,
    @JvmField val label: String,
    @JvmField val note: String,
    @JvmField val features: List<VideoFeature>,
)
