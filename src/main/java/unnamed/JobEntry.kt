package unnamed

/** One job of the ready watcher's list, with an id of the form kind:id. */
data class JobEntry(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val state: String,
) {
    /** The job's kind, the part of the id before the colon. */
    val kind: String get() = id.substringBefore(':')

    /** True when the job ended without a result. */
    val failed: Boolean get() = state == "failed"

    /** The title to show in a notification. */
    val promptTitle: String get() = title
}
