package unnamed

// Runs one ApiClient call for the request's id, chosen by kind.
internal class TimeoutWaiter(
    private val kind: Int,
    private val scope: ApiClient,
    private val request: RetryPolicy2,
) {
    /**
     * The call's result is returned as is. Kind 1 approves and the other kinds delete.
     */
    suspend fun invoke(): Any? = when (this.kind) {
        0 -> scope.deleteMemoryFact(this.request.id)
        1 -> scope.approveMemoryFact(this.request.id)
        else -> scope.deleteMemoryFact(this.request.id)
    }
}
