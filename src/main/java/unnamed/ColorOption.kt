package unnamed

/** One colour of a motion video to change on retouch: the colour as it is and what it becomes. */
data class ColorOption(
    @JvmField val from: String,
    @JvmField val to: String,
)
