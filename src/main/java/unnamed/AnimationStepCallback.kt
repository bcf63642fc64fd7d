package unnamed

import unnamed.wheel.AnimatedValue

/**
 * The frame block of a wheel scroll's animation ([SpringAnimator]): it scrolls the distance the
 * frame moved on from [holder] (the distance scrolled so far) through [scope]. When the
 * scrollable takes less (it reached its edge), or [onSettled] says further turns came, the
 * animation stops. [kind] 14 is the only kind.
 */
class AnimationStepCallback(
    private val holder: FloatHolder,
    private val controller: FlingBehavior,
    private val scope: NestedScrollListener,
    private val onSettled: (Float) -> Boolean,
    val kind: Int,
) : (AnimatedValue) -> Unit {
    override fun invoke(frame: AnimatedValue) {
        val delta = frame.value - holder.value
        if (!FloatChecks.isNearZero(delta)) {
            val consumed = controller.moveBy(scope, delta)
            if (!FloatChecks.isNearZero(delta - consumed)) {
                frame.cancelAnimation()
                return
            }
            holder.value += delta
        }
        if (onSettled(holder.value)) {
            frame.cancelAnimation()
        }
    }
}
