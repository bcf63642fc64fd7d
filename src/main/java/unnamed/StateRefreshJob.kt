/*
 * Reloads two lists from the API into Compose state and raises a retry counter when any returned
 * item is still pending. Mode 0 loads entries and submissions, and any other mode loads videos and
 * brands.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class StateRefreshJob(
    private val api: ApiClient,
    private val pending: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val ready: MutableState<Any?>,
    private val retryCounter: Counter,
    private val mode: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        // Clears the previous error before the requests, and an ApiException message is stored
        // here instead.
        pending.value = null
        try {
            if (mode == 0) {
                // If this call throws, ready keeps its old list.
                loading.value = api.getEntries()
                ready.value = api.getSubmissions()
                val submissions = ready.value as List<Submission>

                if (submissions.any { it.status == "pending" }) {
                    // Each run that sees a pending item adds one, so a count of 2 becomes 3.
                    retryCounter.setCount(retryCounter.count() + 1)
                }
            } else {
                loading.value = api.getVideos()
                ready.value = api.getBrands()
                val brands = ready.value as List<Brand>

                if (brands.any { it.status == "pending" }) {
                    retryCounter.setCount(retryCounter.count() + 1)
                }
            }
        } catch (e: ApiException) {
            pending.value = e.message
        }
    }
}
