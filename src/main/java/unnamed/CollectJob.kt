package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Takes the pointer events a [CollectJob] collects, with the scope to start its own work in. */
fun interface GestureTarget {
    fun onEvent(scope: CoroutineScope, event: PointerEventData)
}

/**
 * Hands each Main-pass pointer event of [layoutScope] to [id]: [collect] waits for each event in
 * a pointer-scope block of its own, [collectAlt] waits for all of them in one block.
 */
class CollectJob(public val layoutScope: LayoutScope, public val id: GestureTarget) {

    public suspend fun collect(s: CoroutineScope) {
        // Waits on each event in layoutScope for the id target, within scope s.
        while (true) {
            val event = suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
                layoutScope.withPointerScope(GestureScope.AWAIT_MAIN_PASS, caller)
            }
            id.onEvent(s, event as PointerEventData)
        }
    }

    public suspend fun collectAlt(s: CoroutineScope) {
        val block = SuspendFunction { scope, caller ->
            CoroutineSupport.callSuspend(caller as Continuation<Any?>) {
                while (true) {
                    val event = (scope as GestureScope).awaitPointerEvent(EventPass.Main)
                    id.onEvent(s, event as PointerEventData)
                }
            }
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { caller -> layoutScope.withPointerScope(block, caller) }
    }
}
