package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend steps in the form the hand-written state machines call them: the caller's continuation
 * comes last, and the result is either the value or COROUTINE_SUSPENDED, after which the
 * continuation is resumed with the value.
 */
object CoroutineSupport {
    /** Suspends until the calling coroutine is cancelled; it never resumes normally. */
    @JvmStatic
    fun awaitForever(continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { awaitCancellation() }

    /** Waits [millis] milliseconds without blocking the thread. */
    @JvmStatic
    fun delayMillis(millis: Long, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { delay(millis) }

    /**
     * Runs [block] as a call made by [continuation]: a block that finishes without suspending
     * returns its value here, one that suspends resumes [continuation] with it later.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> callSuspend(continuation: Continuation<Any?>, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
}
