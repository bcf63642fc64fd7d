package unnamed

/** One subtitle post as the API client reads it from the server's JSON. */
data class SubtitlePost(
    @JvmField val platform: String,
    @JvmField val title: String,
    @JvmField val caption: String,
    @JvmField val hashtags: List<String>,
)
