package unnamed

/** A background job's status (denoise and the like). */
data class JobStatus(
    @JvmField val id: Long,
    @JvmField val state: String,
    @JvmField val minutes: Int,
    @JvmField val ready: Boolean,
    @JvmField val error: String?,
) : ProcessingStatus {
    /** True while the server is still working on the job. */
    override fun isPending(): Boolean = !ready && (state == "pending" || state == "running" || state == "queued")

    override fun errorText(): String? = error
}
