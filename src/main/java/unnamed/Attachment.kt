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
) {
    /** The names the gallery's tiles and sheets read these fields by. */
    @JvmField val type: String = visual ?: kind
    @JvmField val previewUrl: String? = thumbUrl
    @JvmField val prompt: String = title
    @JvmField val text: String = excerpt
    @JvmField val toolName: String = tool
    @JvmField val starred: Boolean = favorite
    @JvmField val isPublic: Boolean = favorite
    @JvmField val time: String = created
    @JvmField val number: Long = id
    /** The names the open item's view reads them by: the prompt under the tool's label, the media file before its thumbnail. */
    @JvmField val caption: String = title
    @JvmField val label: String = tool
    @JvmField val localPath: String? = mediaUrl
    @JvmField val url: String? = thumbUrl
    @JvmField val createdAt: String = created
    /** The item's name (its key), what the edit tool opens when the item has no file or link. */
    @JvmField val name: String = key
    /** The visual as sent, when it is a link to the source (the stand-in sends a media type there). */
    @JvmField val sourceUrl: String? = visual?.takeIf { it.contains("://") }
}
