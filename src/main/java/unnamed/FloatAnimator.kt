/*
 * Animates owner's offset to the anchor position for key, starting from the current offset, or
 * from 0 when that is NaN; it does nothing when the target is NaN.
 */
package unnamed

class FloatAnimator(
    private val owner: OffsetController,
    private val velocity: Float,
    private val animationSpec: EaseSpec
) {
    suspend operator fun invoke(scope: OffsetScope, anchors: AnchorSet, key: AnchorKey) {
        val to = anchors.positionOf(key)
        if (!to.isNaN()) {
            val holder = FloatHolder(0)
            val from = if (owner.offset.floatValue.isNaN()) 0f else owner.offset.floatValue
            holder.value = from
            Animations.animate(from, to, velocity, animationSpec, OffsetUpdate(scope, holder, 1))
        }
    }
}
