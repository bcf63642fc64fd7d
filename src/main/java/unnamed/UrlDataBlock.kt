package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * A load (of a URL's data) that runs one at a time: [restart] starts [load] again in a scope, and
 * the new run first cancels the run before and waits for it to end (MultiTaskLambda kind 6,
 * TaskLambda kind 15).
 */
class UrlDataBlock(private val load: suspend () -> Unit) {
    /** The latest run, taken out by the next start. */
    @JvmField
    val currentJob = AtomicReference<Job?>(null)

    /** Starts a run in [scope]; false when another start stored its run first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun restart(scope: CoroutineScope): Boolean =
        (MultiTaskLambda(this, null, 6) as suspend (CoroutineScope) -> Boolean)(scope)

    /** A run's body: cancels [previous] and waits for it to end, then loads. */
    suspend fun runAfter(previous: Job?) {
        previous?.cancelAndJoin()
        load()
    }
}
