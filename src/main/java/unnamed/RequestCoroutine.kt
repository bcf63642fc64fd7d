package unnamed

class RequestCoroutine(
    private val client: ApiClient,
    private val endpoint: String,
    private val retries: Int,
    private val headers: List<*>,
    private val body: String
) : suspend () -> Any? {
    /** The same request, made with the continuation argument that Java callers hand on (unused). */
    constructor(client: ApiClient, endpoint: String, retries: Int, headers: List<*>, body: String,
                @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?) :
        this(client, endpoint, retries, headers, body)

    /**
     * Passes the stored client, endpoint, retry count, headers and body straight to
     * executeRequest.
     */
    override suspend fun invoke(): Any? {
        return executeRequest(client, endpoint, retries, headers, body)
    }
}
