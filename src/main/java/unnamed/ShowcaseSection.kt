package unnamed

/** One section of the public showcase gallery. */
data class ShowcaseSection(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val line: String,
    @JvmField val badge: String?,
    @JvmField val models: List<String>,
    @JvmField val samples: List<ShowcaseSample>,
)
