package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

// Polls every 5 seconds while enabled, until no fetched item is still "making".
internal suspend fun pollItems(
    enabled: Boolean,
    stateFlow: MutableState<ItemSnapshot?>,
    api: ApiClient,
) {
    while (enabled) {
        delay(5_000L)

        // fetch items; a failed fetch just waits for the next round
        val items = try { suspendCoroutineUninterceptedOrReturn<Any?> { ItemsFetcher.fetch(api, it) } as? List<ItemRecord> } catch (e: Throwable) { null }
        if (items != null) {
            stateFlow.value = stateFlow.value?.let { ItemSnapshot.withItems(it, items) }
            val anyMaking = items.any { it.status == "making" }
            if (!anyMaking) {
                // try to refresh the timestamp, ignore failure, stop polling
                try { TimestampStore.instance.refreshTimestamp(api) } catch (e: Throwable) { }
                return
            }
        }
    }
}

// Passes the pending value on as an accepted or rejected result, then clears it.
internal suspend fun publishPendingResult(
    stateFlow: MutableState<PendingResult?>,
    accepted: Boolean,
    channel: ResultChannel?,
) {
    val value = stateFlow.value ?: return
    val event: ResultEvent = if (accepted) AcceptedResult(value) else RejectedResult(value)
    channel?.send(event)
    stateFlow.value = null
}
