package unnamed

/** One image model with its ratios and the ratios of each quality tier. */
data class ImageModel(
    @JvmField val value: String,
    @JvmField val label: String,
    @JvmField val ratios: List<String>,
    @JvmField val tiers: Map<String, List<String>>,
)
