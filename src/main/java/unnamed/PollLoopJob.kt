/*
 * Three coroutine polling loops each wait a fixed delay, fetch fresh data from the ApiClient,
 * publish it and stop once the result is no longer pending or the attempts run out. A fetch that
 * throws is turned into null by runCatching, leaves the published value unchanged and still uses
 * up an attempt.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class PollLoopJob(
    private val store: Counter,
    private val api: ApiClient,
    private val key: String,
    private val holder: MutableState<Any?>,
) {
    suspend fun run(scope: CoroutineScope) {
        // With a zero count the job returns at once and never polls.
        if (store.count() == 0) return
        // At most 80 attempts of 8 seconds each, so polling stops after about 640 seconds.
        for (attempt in 0 until 80) {
            delay(8_000L)
            val list = runCatching { api.getWalletTransactions(key) }.getOrNull()
            if (list != null) {
                holder.value = list
                // keep polling only while some transaction is still pending
                if (list.none { it.pending }) break
            }
        }
    }
}

class StatusPollJob(
    private val initial: JobStatus?,
    private val cache: StatusCache,
    private val key: String,
    private val api: ApiClient,
) {
    suspend fun run(scope: CoroutineScope) {
        // A null or already settled initial status means there is nothing to wait for.
        if (initial == null || !initial.isPending()) return
        for (attempt in 0 until 240) {
            delay(5_000L)
            val status = runCatching { fetchJobStatus(api, key) }.getOrNull()
            if (status != null) {
                // The cache entry for this key is updated before the settled check, so the final
                // status is also stored.
                cache.statuses[key] = status
                if (!status.isPending()) {
                    // The listener is notified once, when a fetched status stops being pending,
                    // and then the loop ends.
                    StatusListener.onSettled(api)
                    break
                }
            }
        }
    }
}

class ItemPollJob(
    private val initial: ItemStatus?,
    private val onUpdate: (ItemStatus) -> Unit,
    private val api: ApiClient,
    private val item: Item,
) {
    suspend fun run(scope: CoroutineScope) {
        if (initial == null || !initial.isPending()) return
        // At most 450 attempts of 4 seconds each, about 1800 seconds.
        for (attempt in 0 until 450) {
            delay(4_000L)
            val status = runCatching { api.getItemStatus(item.id) }.getOrNull()
            if (status != null) {
                onUpdate(status)
                if (!status.isPending()) break
            }
        }
    }
}
