package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body of a spring run ([SpringAnimationTask]): springs [fromValue] by [spec] to where
 * [toValue] stands, starting at [velocity]'s value as its speed, then asks [target] (the node
 * that draws them) to draw again. [completion] is the coroutine machinery's and is not kept.
 */
class SpanHolder(
    @JvmField val target: ClockSource,
    @JvmField val fromValue: Animatable2,
    @JvmField val spec: SpringSpec,
    @JvmField val toValue: Animatable2,
    @JvmField val velocity: Animatable2,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) {
            fromValue.animateTo(toValue.animation.value, spec, velocity.animation.value)
            target.invalidateDraw()
        }
}
