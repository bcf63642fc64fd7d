/*
 * Wraps one call to ApiClient.updateMemory as a one-argument suspend block. invoke creates a fresh
 * instance and runs it, returning the call's value directly when it completes at once. When the
 * call suspends, it returns COROUTINE_SUSPENDED and hands back the resumed value later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that returns the result of [ApiClient.updateMemory] that turns memory on or off by [flag]. */
internal class FlagRequestCoroutine(
    val repository: ApiClient,
    val flag: Boolean,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion),
    Function1<Continuation<Any?>, Any?> {
    var label = 0

    override fun invoke(completion: Continuation<Any?>): Any? =
        FlagRequestCoroutine(repository, flag, completion).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val b: Boolean = flag
                // Marks the resume point before the call, so a resume after suspension takes
                // branch 1, which rethrows a failure or returns the delivered value.
                label = 1
                val k = CoroutineSupport.callSuspend(this) { repository.updateMemory(b, null) }
                return if (k == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else k
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                return result.getOrThrow()
            }
            else -> ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
        }
        return null
    }
}
