package unnamed

/** One scene of a video of scenes: what happens in it and how many seconds it lasts. */
data class PromptDuration(
    @JvmField val prompt: String,
    @JvmField val duration: Int,
)
