package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** kotlinx calls made from state machines, with the caller's continuation last. */
object CoroutineCalls {
    /** Runs the suspend lambda [block] in [context] (for example Dispatchers.IO) and returns its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withDispatcher(
        context: CoroutineContext,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
        continuation: Continuation<Any?>,
    ): Any? = CoroutineSupport.callSuspend(continuation) {
        withContext(context, block as suspend CoroutineScope.() -> Any?)
    }

    /** Collects [flow], handing each value to the suspend lambda [action] before the next is taken. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectEach(
        flow: Flow<Any?>,
        action: Function2<Any?, Continuation<Any?>, Any?>,
        continuation: Continuation<Any?>,
    ): Any? = CoroutineSupport.callSuspend(continuation) {
        val step = action as suspend (Any?) -> Any?
        flow.collect { step(it) }
    }
}
