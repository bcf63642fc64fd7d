package unnamed

/** A finished text-on-image job: its id, the absolute URL of the result and the server's note. */
data class TextResult(
    @JvmField val id: Long,
    @JvmField val url: String,
    @JvmField val message: String?,
)
