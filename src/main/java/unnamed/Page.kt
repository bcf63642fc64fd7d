package unnamed

/** A text page (terms, privacy, help) in sections. */
data class Page(
    @JvmField val title: String,
    @JvmField val sections: List<PageSection>,
)
