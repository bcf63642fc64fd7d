package unnamed

/** The trend gallery: trends and their categories. */
data class ExploreData(
    @JvmField val trends: List<TrendItem>,
    @JvmField val categories: List<LabeledOption>,
)
