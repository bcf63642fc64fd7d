package unnamed

import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/** Makes the animation states of wheel scrolls. */
object AnimationStateFactory {
    /** An animated float at [initialValue]; [defaults] marks the arguments left at their defaults (all). */
    @JvmStatic
    fun create(initialValue: Float, defaults: Int): FloatAnimation = FloatAnimation(initialValue)
}

/**
 * The scroll block of a wheel scroll ([FlingBehavior.performFling]), run with the scroll's
 * [NestedScrollListener]: it scrolls [controller]'s state by the distance in [target] (on the
 * controller's axis, in [delta]'s direction), going on toward a new distance when further deltas
 * come, and ends when none comes within [PROGRESS_TIMEOUT] ms of its last step. Its animation goes
 * straight to the target, so [threshold] and [speed] (the distance below which, and the pixels a
 * millisecond at which, a scroll would be animated) give it no steps.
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
        return CoroutineSupport.callSuspend(completion as Continuation<Any?>) { scroll(scope as NestedScrollListener) }
    }

    private suspend fun scroll(scope: NestedScrollListener) {
        var required = true
        while (required && coroutineContext.isActive) {
            required = false
            val anim = animation.value as FloatAnimation
            val lastValue = anim.value
            anim.value = target.value
            val step = anim.value - lastValue
            // A step the state can't take whole means it reached its edge: it waits there.
            val atEdge = !FloatChecks.isNearZero(step) &&
                !FloatChecks.isNearZero(step - owner.computeScrollDelta(scope, step))
            // Deltas that came meanwhile move the target on from where the scroll is.
            val queued = if (atEdge) null else FlingBehavior.reduceLatestOffset(owner.velocityChannel)
            if (queued != null) {
                owner.velocityTracker.xTracker.addDataPoint(Float.fromBits((queued.value shr 32).toInt()), queued.timeMillis)
                owner.velocityTracker.yTracker.addDataPoint(Float.fromBits(queued.value.toInt()), queued.timeMillis)
                val merged = (delta.value as WheelScrollDelta).merge(queued)
                delta.value = merged
                target.value = controller.toSingleAxis(controller.reverseOffset(merged.value))
                required = !FloatChecks.isNearZero(target.value - anim.value)
            }
            if (!required) {
                // A delta that comes soon after starts the next scroll from zero.
                required = callWithContinuation2 {
                    FlingBehavior.awaitSettledDistance(owner, delta, target, controller, animation, PROGRESS_TIMEOUT, it)
                } as Boolean
            }
        }
    }

    private companion object {
        const val PROGRESS_TIMEOUT = 100L
    }
}
