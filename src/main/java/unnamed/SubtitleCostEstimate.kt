package unnamed

/** One subtitle cost estimate as the API client reads it from the server's JSON. */
data class SubtitleCostEstimate(
    @JvmField val estimatedCredit: Double,
    @JvmField val platforms: List<ChoiceItem>,
    @JvmField val post: SubtitlePost?,
)
