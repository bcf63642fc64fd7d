/*
 * Waits for one event and continues only when its type is 1 or 3, then waits up to the long-press
 * timeout. If that wait throws ElapsedTime, it launches a BackgroundTask that holds the shared
 * flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun watchLifecycle(x: CoroutineScope, name: TooltipState, owner: GestureScope) {
    val recordComposition = RecyclerHelper.createFlag(false)
    val rememberSaveable = WatchState.Initial
    val now = owner.viewConfig.longPressTimeout
    val record = owner.awaitEvent()
    if (record.type != 1 && record.type != 3) {
        return
    }
    try {
        try {
            owner.withTimeLimit(now, ElapsedRecord(rememberSaveable, null, 1))
        } catch (e: ElapsedTime) {
            // Held past the timeout: start the long-press work and wait for the release.
            x.launch(block = BackgroundTask(recordComposition, name, null, 12))
            owner.awaitRelease(rememberSaveable)?.consume()
        }
    } finally {
        // Reset in finally so the flag ends false after a normal return, the timeout path or
        // cancellation.
        recordComposition.value = false
    }
}
