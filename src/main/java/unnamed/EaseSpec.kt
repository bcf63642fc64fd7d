package unnamed

/**
 * How a float moves from a start value to a target over time: tweens, keyframes and springs.
 * Times are play times in nanoseconds from the start of the animation.
 */
interface EaseSpec {
    /** How long the motion lasts from [start] to [end] when it starts at [startVelocity]. */
    fun durationNanos(start: Float, end: Float, startVelocity: Float): Long

    /** The value at [playTimeNanos]. */
    fun valueAt(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float

    /** The speed in units per second at [playTimeNanos], handed on when another animation takes over. */
    fun velocityAt(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
        // Measured over the millisecond before the given time.
        val before = (playTimeNanos - NANOS_PER_MILLI).coerceAtLeast(0L)
        if (before == playTimeNanos) return startVelocity
        val dv = valueAt(playTimeNanos, start, end, startVelocity) - valueAt(before, start, end, startVelocity)
        return dv * 1_000_000_000f / (playTimeNanos - before)
    }

    companion object {
        const val NANOS_PER_MILLI = 1_000_000L
    }
}

/** The name value animations use for an [EaseSpec]. */
typealias AnimationSpec = EaseSpec
