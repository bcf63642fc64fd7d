package unnamed

/**
 * Moves from start to end in [durationMillis] after [delayMillis], shaped by [easing] (a map of
 * the time fraction 0..1 to the progress fraction).
 */
class TweenSpec(
    @JvmField val durationMillis: Int,
    @JvmField val delayMillis: Int,
    @JvmField val easing: (Float) -> Float,
) : EaseSpec {
    override fun durationNanos(start: Float, end: Float, startVelocity: Float): Long =
        (delayMillis + durationMillis) * EaseSpec.NANOS_PER_MILLI

    override fun valueAt(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
        val elapsed = playTimeNanos / EaseSpec.NANOS_PER_MILLI.toFloat() - delayMillis
        val fraction = if (durationMillis <= 0) 1f else (elapsed / durationMillis).coerceIn(0f, 1f)
        return start + (end - start) * easing(fraction)
    }
}
