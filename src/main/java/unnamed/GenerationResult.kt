package unnamed

/** The answer to a generation request: either the new video's id, or the price options to choose from first. */
data class GenerationResult(
    @JvmField val videoId: Long?,
    @JvmField val options: FetchResult?,
)
