package unnamed

import kotlin.coroutines.Continuation
import unnamed.wheel.AnimatedValue

/** Makes the animation states of wheel scrolls. */
object AnimationStateFactory {
    /** An animation state at [initialValue], at rest; [defaults] marks the arguments left at their defaults (all). */
    @JvmStatic
    fun create(initialValue: Float, defaults: Int): AnimatedValue = AnimatedValue(initialValue)
}

/**
 * The scroll block of a wheel scroll ([FlingBehavior.performFling]), run with the scroll's
 * [NestedScrollListener]: the first commit's [SpringAnimator] scrolls [controller]'s state by the
 * distance in [target] (on the controller's axis, in [delta]'s direction), [threshold] pixels at
 * once and the rest animated at [speed] pixels a millisecond, going on toward a new distance when
 * further deltas come.
 */
class WheelScrollBlock(
    val target: FloatHolder,
    val animation: RefHolder,
    val delta: RefHolder,
    val threshold: Float,
    val owner: FlingBehavior,
    val speed: Float,
    val controller: ScrollableController,
    completion: Continuation<Any?>?,
) : SuspendFunction {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return CoroutineSupport.callSuspend(completion as Continuation<Any?>) {
            SpringAnimator(target, animation, delta, threshold, owner, speed, controller).run(scope as NestedScrollListener)
        }
    }
}
