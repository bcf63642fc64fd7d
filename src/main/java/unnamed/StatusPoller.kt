/*
 * When enabled, polls service.getStatus(endpoint), waiting 3000 ms while the current status is
 * processing and 4000 ms otherwise. Failed polls are skipped and retried; each successful result
 * replaces statusState. Polling stops once a result is not processing and its first step is
 * missing or not processing, then StatusRefresher.refresh runs with any failure ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.status.HistoryItem

class StatusPoller(
    val enabled: Boolean,
    val statusState: MutableState<HistoryItem?>,
    val service: ApiClient,
    val endpoint: String
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            return
        }
        while (true) {
            val current = statusState.value
            delay(if (current != null && current.isProcessing()) 3000L else 4000L)
            val hq = runCatching { service.getStatus(endpoint) }.getOrNull()
            if (hq == null) {
                continue
            }
            statusState.value = hq
            if (hq.isProcessing()) {
                continue
            }
            val first = hq.steps.firstOrNull()
            if (first == null || !first.isProcessing()) {
                break
            }
        }
        try {
            StatusRefresher.refresh(service)
        } catch (e: Throwable) {
            // a failure here is ignored
        }
    }
}
