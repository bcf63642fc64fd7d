package unnamed

/** The image maker's models, ratios, styles with their picker images, and the realtime model. */
data class ImageModelCatalog(
    @JvmField val models: List<ImageModel>,
    @JvmField val ratios: List<LabeledOption>,
    @JvmField val styles: List<LabeledOption>,
    @JvmField val styleImages: Map<String, String>,
    @JvmField val realtimeModel: String?,
) {
    /** The ratios as the form's dropdown takes them. */
    @JvmField val aspectRatios: ArrayList<ChoiceItem> = ratios.mapTo(ArrayList()) { ChoiceItem(it.value, it.label) }

    /** The styles as the style picker (FilterStyles.stylePicker) takes them. */
    @JvmField val styleOptions: ArrayList<StyleOption> = styles.mapTo(ArrayList()) { StyleOption(it.value, it.label) }
}
