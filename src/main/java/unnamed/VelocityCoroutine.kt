/*
 * Dispatches a fling velocity as one suspend step. The first pass packs velocityX and velocityY
 * into a long, picks the part that fits the owner's orientation and hands it to
 * ScrollDispatch.dispatch with the owner's scroller. A resume after suspension only rethrows a
 * failure and ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Packs the two velocity components into one long and passes it to [ScrollDispatch.dispatch]. */
internal class VelocityCoroutine(
    val owner: ScrollView,
    val velocityX: Float,
    val velocityY: Float,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? =
        (create(p1, p2) as VelocityCoroutine)
            .invokeSuspend(Result.success(Unit))

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        VelocityCoroutine(
            owner,
            velocityX,
            velocityY,
            completion as Continuation<Any?>,
        ) as
            Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // velocityX's raw bits fill the high 32 bits and velocityY's the low 32. The mask
                // stops a negative y, whose sign-extended long would be all ones above, from
                // overwriting x.
                val l =
                    (java.lang.Float.floatToRawIntBits(velocityX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(velocityY).toLong() and 0xFFFFFFFFL)
                label = 1
                // A sideways scroller moves by the x part, handed on where ScrollDispatch reads.
                val along = if ((owner as? DragScrollNode)?.orientation == Orientation.Horizontal) l ushr 32 else l
                val o =
                    ScrollDispatch.dispatch(owner.scroller, along, this)
                if (o == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
