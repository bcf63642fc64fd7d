package unnamed

/** One genjutsu template as the API client reads it from the server's JSON. */
data class GenjutsuTemplate(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val operation: String,
    @JvmField val seconds: Int,
    @JvmField val thumb: String?,
    @JvmField val card: String?,
    @JvmField val preview: String?,
    @JvmField val video: String?,
    @JvmField val categories: List<String>,
)
