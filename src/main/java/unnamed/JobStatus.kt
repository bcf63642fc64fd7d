package unnamed

/** A background job's status (denoise and the like). */
data class JobStatus(
    @JvmField val id: Long,
    @JvmField val state: String,
    @JvmField val minutes: Int,
    @JvmField val ready: Boolean,
    @JvmField val error: String?,
) {
    /** True while the server is still working on the job. */
    fun isPending(): Boolean = !ready && (state == "pending" || state == "running" || state == "queued")
}
