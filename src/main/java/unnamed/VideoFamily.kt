package unnamed

/** A video model family with its sub-models and an optional before/after tool demo. */
data class VideoFamily(
    @JvmField val value: String,
    @JvmField val label: String,
    @JvmField val description: String,
    @JvmField val subModels: List<VideoSubModel>,
    @JvmField val tool: ToolSteps?,
)
