package unnamed

/**
 * What the server remembers about the user: the switch, the "about me" text, kept and suggested
 * facts (items, suggestions), and their limits.
 */
data class MemoryInfo(
    @JvmField val enabled: Boolean,
    @JvmField val about: String,
    @JvmField val items: ArrayList<MemoryItem>,
    @JvmField val suggestions: ArrayList<MemoryItem>,
    @JvmField val maxItems: Int,
    @JvmField val maxAboutLength: Int,
    @JvmField val maxItemLength: Int,
)
