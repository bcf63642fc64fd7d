/*
 * Runs one animation as a resumable block. invoke builds a fresh copy through create. The first
 * pass of invokeSuspend creates an animatable at 0 and drives it to 1, with a
 * FloatAnimationUpdater that carries the six constructor values and receives each frame. If
 * animateTo suspends, the block returns COROUTINE_SUSPENDED, and the later resume only rethrows a
 * failed result before ending with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Animates a value from 0 to 1 and reports each frame to a [FloatAnimationUpdater]. */
internal class AnimateCoroutine(
    val startValue: Float,
    val endValue: Float,
    val durationMs: Long,
    val delayMs: Long,
    val animationSpec: androidx.compose.runtime.MutableFloatState,
    val valueState: MutableState<OffsetUtils>,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before the animation starts, 1 after animateTo has suspended; any other
     * value is reported through ErrorLog.fail and ends with null.
     */
    var label = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? =
        (create(p1, p2) as AnimateCoroutine)
            .invokeSuspend(Result.success(Unit))

    /**
     * Copies every captured value into a new instance bound to completion, so each invoke runs
     * with its own label starting at 0.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        AnimateCoroutine(
            startValue,
            endValue,
            durationMs,
            delayMs,
            animationSpec,
            valueState,
            completion as Continuation<Any?>,
        ) as
            Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val ze1 = ComposeVoiceUiHelpers.createAnimatable(0f)
                val f = 1f
                val lt =
                    FloatAnimationUpdater(
                        startValue,
                        endValue,
                        durationMs,
                        delayMs,
                        animationSpec,
                        valueState,
                    )
                // Set before animateTo so that a resume after suspension lands in branch 1 instead
                // of starting the animation again.
                label = 1
                val o =
                    RateLimiter.animateTo(ze1, f, null, lt, this, 6)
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
