package unnamed

/** One section of a text page. */
data class PageSection(
    @JvmField val heading: String,
    @JvmField val body: String,
)
