/*
 * Calling the instance runs fetchWithRetry with its stored client, path and attempts.
 */
package unnamed

class RetryCoroutine(
    private val client: ApiClient,
    private val path: String,
    private val attempts: Int
) {
    suspend operator fun invoke(): Any? = fetchWithRetry(client, path, attempts)
}
