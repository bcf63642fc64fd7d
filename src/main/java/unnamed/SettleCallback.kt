package unnamed

/**
 * Asked by a wheel scroll's animation ([SpringAnimator]) after each frame with the distance
 * scrolled so far: when further wheel turns have come, it folds them into [dragState]'s turn,
 * moves [valueHolder] (the distance to scroll) on to their total, records in [again] whether
 * that leaves something to scroll, and answers true, so the animation stops and a new one starts
 * toward the new distance. [kind] 6 is the only kind.
 */
class SettleCallback(
    private val controller: FlingBehavior,
    private val dragState: RefHolder,
    private val valueHolder: FloatHolder,
    private val config: ScrollableController,
    private val again: DecodeResult,
    val kind: Int,
) : (Float) -> Boolean {
    override fun invoke(lastValue: Float): Boolean {
        val next = FlingBehavior.reduceLatestOffset(controller.velocityChannel) ?: return false
        controller.velocityTracker.xTracker.addDataPoint(Float.fromBits((next.value shr 32).toInt()), next.timeMillis)
        controller.velocityTracker.yTracker.addDataPoint(Float.fromBits(next.value.toInt()), next.timeMillis)
        val merged = (dragState.value as WheelScrollDelta).merge(next)
        dragState.value = merged
        valueHolder.value = config.toSingleAxis(config.reverseOffset(merged.value))
        again.value = !FloatChecks.isNearZero(valueHolder.value - lastValue)
        return true
    }
}
