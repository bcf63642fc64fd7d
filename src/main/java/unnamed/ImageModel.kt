package unnamed

/** One image model with its ratios and the ratios of each quality tier. */
data class ImageModel(
    @JvmField val value: String,
    @JvmField val label: String,
    @JvmField val ratios: List<String>,
    @JvmField val tiers: Map<String, List<String>>,
) {
    // The fields under the names the image maker's form reads (HeroFilmScreens.showFilmDetails).
    @JvmField val id: String = value
    @JvmField val title: String = label
    @JvmField val ratioIds: List<String> = ratios
    @JvmField val options: Map<String, List<String>> = tiers
}
