package unnamed

class RequestCoroutine(
    private val client: ApiClient,
    private val endpoint: String,
    private val retries: Int,
    private val headers: List<*>,
    private val body: String
) : suspend () -> Any? {
    /**
     * Passes the stored client, endpoint, retry count, headers and body straight to
     * executeRequest.
     */
    override suspend fun invoke(): Any? {
        return executeRequest(client, endpoint, retries, headers, body)
    }
}
