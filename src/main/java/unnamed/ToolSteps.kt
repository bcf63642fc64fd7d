package unnamed

/** One tool steps as the API client reads it from the server's JSON. */
data class ToolSteps(
    @JvmField val before: String?,
    @JvmField val after: String?,
    @JvmField val beforeMoving: String?,
    @JvmField val afterMoving: String?,
    @JvmField val beforeStill: String?,
    @JvmField val afterStill: String?,
    @JvmField val steps: List<String>,
)
