package unnamed

/** The outcome of a translate request: the translation job's status and error, and the updated subtitle project. */
data class SubtitleJob(
    @JvmField val status: String?,
    @JvmField val error: String?,
    @JvmField val content: HealthReport,
)
