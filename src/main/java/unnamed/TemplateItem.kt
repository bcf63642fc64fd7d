package unnamed

/**
 * A motion video order as the server reports it: its id, state ("pending" until the video is
 * made, then "ready"), what was asked (prompt, aspect, seconds) and, once ready, the video and
 * its poster image as absolute URLs; [settings] are the choices it was made with (its frame,
 * colours, texts), which its retouch editor starts from.
 */
data class TemplateItem(
    @JvmField val id: String,
    @JvmField val status: String,
    @JvmField val prompt: String?,
    @JvmField val aspect: String?,
    @JvmField val seconds: Int,
    @JvmField val videoUrl: String?,
    @JvmField val poster: String?,
    @JvmField val settings: Map<String, Any?>? = null,
) {
    // The names the retouch editor's sheet reads them by.
    @JvmField val previewVideo: String? = videoUrl
    @JvmField val coverImage: String? = poster
    /** The frame the video was made in. */
    @JvmField val frames: String = settings?.get("frame") as? String ?: aspect.orEmpty()
}
