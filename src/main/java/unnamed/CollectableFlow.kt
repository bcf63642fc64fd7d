package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** A flow that state machines collect by handing in their continuation. */
class CollectableFlow(private val flow: Flow<Any?>) {
    /** Collects every value into [collector]; returns when the flow completes. */
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { flow.collect(collector) }
}
