package unnamed

/** A text's limit in characters, which the counter under its field shows ("… از … حرف"). */
open class TextCountModel(@JvmField val maxLength: Int)
