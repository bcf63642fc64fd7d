package unnamed

/** The image editor's models, tools and per-model limits. */
data class ImageToolsData(
    @JvmField val editModels: List<LabeledOption>,
    @JvmField val tools: List<ImageTool>,
    @JvmField val configs: Map<String, ImageModelConfig>,
)
