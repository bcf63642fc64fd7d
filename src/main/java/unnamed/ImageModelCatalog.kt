package unnamed

/** The image maker's models, ratios, styles with their picker images, and the realtime model. */
data class ImageModelCatalog(
    @JvmField val models: List<ImageModel>,
    @JvmField val ratios: List<LabeledOption>,
    @JvmField val styles: List<LabeledOption>,
    @JvmField val styleImages: Map<String, String>,
    @JvmField val realtimeModel: String?,
)
