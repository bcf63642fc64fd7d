package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/** Scope builders called from state machines, with the caller's continuation last. */
object Scopes {
    /**
     * Runs the suspend lambda [block] in a child scope of the caller: it returns once [block] and
     * every coroutine it launched have finished, with [block]'s result; a failure in any of them
     * cancels the rest.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runInScope(block: Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) {
            coroutineScope(block as suspend CoroutineScope.() -> Any?)
        }

    /** [runInScope] for a block of any declared form (the coroutine classes' blocks). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        runInScope(block as Function2<CoroutineScope, Continuation<Any?>, Any?>, continuation)
}
