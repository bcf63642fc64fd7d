package unnamed

/** The ready watcher's view of the user's jobs: ids still running, and jobs that became ready or failed. */
data class JobNotices(
    @JvmField val running: List<String>,
    @JvmField val ready: List<JobEntry>,
)
