package unnamed

/** One text of a motion video to change on retouch: the text as it is and what it becomes. */
data class TextSegment(
    @JvmField val from: String,
    @JvmField val to: String,
)
