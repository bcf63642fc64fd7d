package unnamed

/** One choice item as the API client reads it from the server's JSON. */
data class ChoiceItem(
    @JvmField val key: String,
    @JvmField val label: String,
) {
    /** The key under the name the text overlay's colour menu compares. */
    @JvmField val value: String = key

    /** The key under the name the subtitle screens read it by (a language or format code). */
    @JvmField val code: String = key

    fun getCode(): String = key

    /** The key under the name the image maker's ratio check calls. */
    fun key(): String = key
}
