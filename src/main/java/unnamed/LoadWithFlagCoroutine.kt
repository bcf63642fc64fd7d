/*
 * Wraps a single call to ContextUtilsKt.load(source, query, enabled) as a one-argument suspend
 * lambda. Label 0 makes the call and returns its value or the suspension marker, and label 1
 * returns the value that the call later resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import unnamed.ResultUtils as ResultKt

internal class LoadWithFlagCoroutine(
    val source: ApiClient,
    val query: String,
    val enabled: Boolean,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion),
    Callback3 {
    var label = 0

    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = value as Continuation<Any?>
        return LoadWithFlagCoroutine(source, query, enabled, completion).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Label is set before the call so that, if load suspends, the resume takes branch
                // 1.
                label = 1
                return ContextUtilsKt.load(source, query, enabled, this)
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                // The resumed value becomes the lambda's result, and a failure was already
                // rethrown one line above.
                return result.getOrThrow()
            }

            else -> {
                Logger2.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
