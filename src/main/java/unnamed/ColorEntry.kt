package unnamed

/** One colour of a motion template: its key (bg, ink, accent, ...) and its default as hex. */
data class ColorEntry(
    @JvmField val name: String,
    @JvmField val defaultHex: String,
)
