/*
 * Moves controller so that the float inside valueState's AnimatedValue reaches the target in
 * valueHolder, looping while again is set. Outside a drag, a gap of at least threshold gets one
 * threshold-sized step and then an animation over the rest. Otherwise the whole gap is applied at
 * once. Either way, awaitSettled decides whether another pass runs.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign
import unnamed.wheel.AnimatedValue

class SpringAnimator(
    private val valueHolder: FloatHolder,
    private val valueState: RefHolder,
    private val dragState: RefHolder,
    private val threshold: Float,
    private val controller: StepScroller,
    private val tolerance: Float,
    private val config: ScrollableController
) {
    suspend fun run(scope: MoveScope) {
        val again = DecodeResult()
        again.value = true
        while (again.value) {
            again.value = false
            val delta = valueHolder.value - ((valueState.value as AnimatedValue).state.value as Number).toFloat()
            // Example: with delta -7.5 and threshold 2, the step is -2; the remaining gap of 5.5
            // is then animated.
            if ((dragState.value as DragStatus).inProgress.not() && !(abs(delta) < threshold)) {
                val step = sign(delta) * threshold
                controller.moveBy(scope, step)
                val current = valueState.value as AnimatedValue
                val after = CollectionUtils2.updateValue(current, (current.state.value as Number).toFloat() + step)
                valueState.value = after
                val remaining = abs(valueHolder.value - (after.state.value as Number).toFloat())
                // The tween duration comes from the remaining distance divided by tolerance,
                // capped at 100.
                val dur = MathSteps.toSteps(remaining / tolerance).let { if (it > 100) 100 else it }
                val animated = valueState.value as AnimatedValue
                val onSettled = SettleCallback(controller, dragState, valueHolder, config, again, 6)
                val holder = FloatHolder(0)
                holder.value = (animated.state.value as Number).toFloat()
                Animations.animateTo(animated, valueHolder.value, MathSteps.tweenSpec(dur, 2, Easings.standard), true, AnimationStepCallback(holder, controller, scope, onSettled, 14))
                if (!again.value) {
                    // SettleCallback may already have set again during the animation; only when it
                    // has not does the loop wait for 50 minus dur.
                    again.value = StepScroller.awaitSettled(controller, dragState, valueHolder, config, valueState, 50L - dur)
                }
            } else {
                // During a drag, or with a gap under threshold, the whole delta is applied with no
                // animation.
                controller.moveBy(scope, delta)
                again.value = StepScroller.awaitSettled(controller, dragState, valueHolder, config, valueState, 50L)
            }
        }
    }
}
