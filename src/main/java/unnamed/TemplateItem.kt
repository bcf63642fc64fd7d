package unnamed

/**
 * A motion video order as the server reports it: its id, state ("pending" until the video is
 * made, then "ready"), what was asked (prompt, aspect, seconds) and, once ready, the video and
 * its poster image as absolute URLs.
 */
data class TemplateItem(
    @JvmField val id: String,
    @JvmField val status: String,
    @JvmField val prompt: String?,
    @JvmField val aspect: String?,
    @JvmField val seconds: Int,
    @JvmField val videoUrl: String?,
    @JvmField val poster: String?,
)
