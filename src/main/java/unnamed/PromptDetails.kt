package unnamed

/** The values needed to open the maker again with a library item's settings. */
data class PromptDetails(
    @JvmField val kind: String,
    @JvmField val prompt: String,
    @JvmField val model: String?,
    @JvmField val mode: String?,
    @JvmField val values: Map<String, String>,
)
