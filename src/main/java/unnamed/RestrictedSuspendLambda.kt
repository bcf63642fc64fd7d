@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the hand-written restricted suspend lambdas, the bodies that sequence and iterator
 * builders run with their scope as receiver. Such a body suspends only in that scope, so its
 * context is always empty. Its create takes the completion first, and its invokeSuspend gets the
 * raw resume value (the value itself, or kotlin's failure holder) and returns COROUTINE_SUSPENDED
 * while it waits; what it returns otherwise, or throws, finishes it and resumes [completion].
 */
abstract class RestrictedSuspendLambda(private val completion: Continuation<Any?>?) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /** Makes a fresh copy of this lambda that will resume [completion], with [value] as its receiver. */
    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    /** Runs the body from its current label with the raw resume value. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        checkNotNull(completion) { "restricted suspend lambda resumed without a completion" }.resumeWith(outcome)
    }
}
