package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects [upstream] and runs [transform] (a suspend step taking the collector, the value and the
 * continuation) for each value in a child coroutine of [scope]. A new value first cancels the run
 * for the previous value and waits for it to end, so only the latest value's run completes
 * (transformLatest).
 */
suspend fun collectLatestInto(scope: CoroutineScope, upstream: Flow<Any?>, transform: Action3, collector: FlowCollector<Any?>) {
    var previous: Job? = null
    upstream.collect { value ->
        previous?.cancelAndJoin()
        previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> transform.invoke(collector, value, continuation) }
        }
    }
}
