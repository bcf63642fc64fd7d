package unnamed

/** One column helper as the API client reads it from the server's JSON. */
data class ColumnHelper(
    @JvmField val id: String,
    @JvmField val subject: String,
    @JvmField val category: String,
    @JvmField val state: String,
    @JvmField val stateLabel: String,
    @JvmField val preview: String,
    @JvmField val updated: String,
)
