/*
 * Runs one file read as a resumable block. The first pass saves the callback, calls
 * repository.runAsync with the file details and onStart, and suspends if that call does. The
 * resumed value, or the immediate one, goes to callback. While the read runs, values reported
 * through the Callback3 are written into state. state is set back to null and onDone runs both
 * after a normal end and before any throwable leaves the block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Reads a file through [ApiClient.runAsync], hands the result to [callback] and reports failures in
 * [errorState]; [state] is cleared and [onDone] runs whenever the block finishes.
 */
internal class ReadFileCoroutine(
    val callback: Function1<Any?, Any?>,
    val repository: ApiClient,
    val fileName: String,
    val mimeType: String,
    val size: Long,
    val tag: String,
    val onStart: ActionCallback3,
    val onDone: ActionCallback3,
    val state: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Keeps the callback across a suspension, because the resumed pass takes it from here instead
     * of from callback.
     */
    var currentCallback: Function1<Any?, Any?>? = null
    var label = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? =
        (create(p1, p2) as ReadFileCoroutine)
            .invokeSuspend(Result.success(Unit))

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        ReadFileCoroutine(
            callback,
            repository,
            fileName,
            mimeType,
            size,
            tag,
            onStart,
            onDone,
            state,
            errorState,
            completion as Continuation<Any?>,
        ) as
            Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val cb: Function1<Any?, Any?>
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                cb = callback
            }
            1 -> cb = currentCallback!!
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            try {
                val value: Any?
                if (label == 0) {
                    currentCallback = cb
                    label = 1
                    value =
                        CoroutineSupport.callSuspend(this, { repository.runAsync(
                            fileName,
                            mimeType,
                            size,
                            tag,
                            onStart,
                            Callback3 { state.value = it },
                            ) },
                        )
                    // Suspended: the cleanup below runs only once the block really finishes.
                    if (value == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    // On resume, a failed result is thrown here, inside the inner try, so it is
                    // reported in errorState like a failure thrown at once.
                    ResultUtils.throwOnFailure(result)
                    value = result.getOrThrow()
                }
                cb.invoke(value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiException) {
                errorState.value = e.message
            } catch (e: Exception) {
                errorState.value = "این فایل خوانده نشد؛ دوباره انتخابش کن"
            }
        } catch (e: Throwable) {
            state.value = null
            onDone.invoke()
            throw e
        }
        state.value = null
        onDone.invoke()
        return Unit
    }
}
