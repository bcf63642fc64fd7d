package unnamed

/** One support ticket as the API client reads it from the server's JSON (the thread's [Ticket]). */
data class ColumnHelper(
    @JvmField val id: String,
    @JvmField val subject: String,
    @JvmField val category: String,
    @JvmField val state: String,
    @JvmField val stateLabel: String,
    @JvmField val preview: String,
    @JvmField val updated: String,
) : Ticket(subject, state, stateLabel)
