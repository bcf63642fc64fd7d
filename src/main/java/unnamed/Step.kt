package unnamed

/** One step as the API client reads it from the server's JSON. */
data class Step(
    @JvmField val step: String,
    @JvmField val sentTo: String?,
)
