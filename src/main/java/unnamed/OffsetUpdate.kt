package unnamed

/**
 * The frame step of an anchored drag's settle animation ([FloatAnimator], kind 1): each frame's
 * value moves the content through [scope] and is kept in [holder] as the last offset reached.
 */
class OffsetUpdate(
    private val scope: OffsetScope,
    private val holder: FloatHolder,
    val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value)
        holder.value = value
    }
}
