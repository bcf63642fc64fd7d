package unnamed

/** One image model config as the API client reads it from the server's JSON. */
data class ImageModelConfig(
    @JvmField val maxImages: Int,
    @JvmField val ratios: List<String>,
    @JvmField val auto: Boolean,
)
