package unnamed

/** Price options for a request and the key of the one the server suggests (null when none). */
data class FetchResult(
    @JvmField val default: String?,
    @JvmField val options: List<OptionItem>,
)
