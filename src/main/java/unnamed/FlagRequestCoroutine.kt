@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that returns the result of [ApiClient.requestFlag] for [flag]. */
class FlagRequestCoroutine(
    val repository: ApiClient,
    val flag: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion),
    Function1<Continuation<Any?>, Any?> {
    var label = 0

    /**
     * No create step: each invoke builds a fresh instance so the lambda itself is never resumed.
     */
    override fun invoke(completion: Continuation<Any?>): Any? =
        FlagRequestCoroutine(repository, flag, completion).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val b: Boolean = flag
                label = 1
                val k = repository.requestFlag(b, null, this)
                // A result returned without suspending is passed straight through as the block's
                // value.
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
