package unnamed

/**
 * A source that resumes reading at a position ([resumeAt]) and may suspend until it can;
 * [SuspendContinuation3] keeps its locals between suspensions.
 */
interface SuspendSource {
    suspend fun resumeAt(position: Long): Any?
}
