@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the hand-written Kotlin suspend lambdas (PollingCoroutine): [create] takes the completion
 * first, and [invokeSuspend] gets the raw resume value (the value itself, or kotlin's failure
 * holder) and returns COROUTINE_SUSPENDED while it waits. A resume goes through the dispatcher of
 * the completion's context, so a body that waited on another thread goes on where it started.
 */
abstract class CoroutineLambda(@Suppress("UNUSED_PARAMETER") arity: Int, private val completion: Continuation<Any?>?) :
    Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** Makes a fresh copy of this lambda that will resume [continuation], holding [value]. */
    abstract fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?>

    /** Runs the body from its current label with the raw resume value. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(result) })
        } else {
            run(result)
        }
    }

    private fun run(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        checkNotNull(completion) { "coroutine lambda resumed without a completion" }.resumeWith(outcome)
    }
}
