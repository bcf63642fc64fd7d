package unnamed

/** One labeled option as the API client reads it from the server's JSON. */
data class LabeledOption(
    @JvmField val value: String,
    @JvmField val label: String,
)
