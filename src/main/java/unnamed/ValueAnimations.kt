package unnamed

/** How an animated value moves over time (tween, keyframes or spring): the app's [EaseSpec]. */
typealias ValueSpec = EaseSpec

/**
 * What an animated scroll step hands its deltas to: the scroll scope of [ScrollLogic.scroll],
 * which takes pixels and returns the pixels it scrolled.
 */
typealias StepReceiver = FloatInterpolator

/** Animations of a bare float that are not kept in an animatable. */
object ValueAnimations {
    /**
     * Animates from [initialValue] to [targetValue] with [spec], starting at [initialVelocity],
     * on the coroutine's frames; [block] gets the value and the speed after each frame, the
     * target with speed 0 last. Cancelling the coroutine stops it where it is.
     */
    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        spec: ValueSpec,
        block: (value: Float, velocity: Float) -> Unit,
    ) {
        AnimatedFloat(initialValue).animateTo(targetValue, spec, initialVelocity) {
            block(it.value, it.velocity)
        }
    }
}
