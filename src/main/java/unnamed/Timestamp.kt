package unnamed

/**
 * A long [value] picked on the image quote screen; the quote request sends it as the template id,
 * and no value (a null Timestamp) means no template.
 */
data class Timestamp(@JvmField val value: Long)
