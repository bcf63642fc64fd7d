package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow.collect in the raw form the hand-written state machines call it (`flow.e(collector, this)`):
 * collects into [collector] resuming [completion] when done, and returns COROUTINE_SUSPENDED if
 * the collection suspended, or Unit if it finished at once.
 */
fun Flow<Any?>.e(collector: FlowCollector<Any?>, completion: Continuation<Any?>): Any? =
    CoroutineSupport.callSuspend(completion) { collect(collector) }
