/*
 * Serves two suspend blocks chosen by variant, which create carries into every copy. Variant 0
 * treats target as an ApiClient and waits through awaitDelay. Any other variant treats it as a
 * DragNode and calls its onStart with the scope given to create, reusing delayMillis as a packed
 * Offset. In each branch, label 0 starts the call and label 1 finishes after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend block shared by two call sites: [variant] 0 waits on [ApiClient.awaitDelay] and ignores
 * any failure, any other value runs the drag node's start callback with the packed offset.
 */
internal class TimedCallCoroutine(
    val target: Any,
    val delayMillis: Long,
    completion: Continuation<Any?>?,
    val variant: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0
    /**
     * Scope handed to create. Only the DragNode branch reads it, and the ApiClient branch clears
     * it before waiting.
     */
    var savedState: CoroutineScope? = null

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? =
        (create(p1, p2) as TimedCallCoroutine)
            .invokeSuspend(Result.success(Unit))

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // The cast follows variant, so a target of the other type throws ClassCastException here,
        // before the block runs.
        val c =
            if (variant == 0) {
                TimedCallCoroutine(
                    target as ApiClient,
                    delayMillis,
                    completion as Continuation<Any?>,
                    0,
                )
            } else {
                TimedCallCoroutine(
                    target as DragNode,
                    delayMillis,
                    completion as Continuation<Any?>,
                    1,
                )
            }
        c.savedState = value as CoroutineScope?
        return c as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (variant == 0) {
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val client = target as ApiClient
                    // A throw from awaitDelay before it suspends is caught here, and a failed
                    // resume is caught in branch 1; either way the block returns Unit.
                    return try {
                        savedState = null
                        label = 1
                        val k = client.awaitDelay(delayMillis, this)
                        if (k == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    } catch (e: Throwable) {
                        Unit
                    }
                }
                1 -> {
                    return try {
                        ResultUtils.throwOnFailure(result)
                        Unit
                    } catch (e: Throwable) {
                        Unit
                    }
                }
                else -> ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            }
            return null
        } else {
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    // Needs the scope stored by create, so this branch only works on instances
                    // built through create.
                    val scope = savedState!!
                    val lg = (target as DragNode).onStart
                    label = 1
                    // delayMillis becomes the Offset's packed value, so its high and low 32 bits
                    // serve as the two coordinates.
                    val k = lg.invoke(scope, Offset(delayMillis), this)
                    return if (k == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                else -> ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            }
            return null
        }
    }
}
