package unnamed

import kotlin.coroutines.Continuation

/** One suspend step, held until a coroutine runs it (ResumableLambda bodies 4, 18 and 21). */
class PendingWork(private val step: suspend () -> Unit) {
    /** Runs the step; called with the caller's continuation last. */
    fun run(continuation: Continuation<Any?>): Any? = CoroutineSupport.callSuspend(continuation, step)
}
