package unnamed

/** One voiceover the user made. */
data class NamedItem(
    @JvmField val id: Long,
    @JvmField val state: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val model: String?,
    @JvmField val voiceName: String,
    @JvmField val url: String?,
    @JvmField val error: String?,
    @JvmField val createdAt: String,
)
