package unnamed

/** One item of the user's library (any kind of creation), with its media and thumbnail URLs. */
data class Attachment(
    @JvmField val key: String,
    @JvmField val source: String,
    @JvmField val id: Long,
    @JvmField val kind: String,
    @JvmField val title: String,
    @JvmField val excerpt: String,
    @JvmField val tool: String,
    @JvmField val mediaUrl: String?,
    @JvmField val visual: String?,
    @JvmField val thumbUrl: String?,
    @JvmField val favorite: Boolean,
    @JvmField val created: String,
)
