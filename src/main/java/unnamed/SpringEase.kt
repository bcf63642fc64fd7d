package unnamed

/** A [SpringSpec] as an [EaseSpec]: the spring's motion followed from the start value. */
class SpringEase(@JvmField val spring: SpringSpec) : EaseSpec {
    override fun durationNanos(start: Float, end: Float, startVelocity: Float): Long {
        var x = start
        var v = startVelocity
        var millis = 0L
        while (!spring.isSettled(x, v, end) && millis < MAX_MILLIS) {
            val (nx, nv) = spring.advance(x, v, end, 0.001f * STEP_MILLIS)
            x = nx
            v = nv
            millis += STEP_MILLIS
        }
        return millis * EaseSpec.NANOS_PER_MILLI
    }

    override fun valueAt(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float =
        spring.advance(start, startVelocity, end, playTimeNanos / 1_000_000_000f).first

    override fun velocityAt(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float =
        spring.advance(start, startVelocity, end, playTimeNanos / 1_000_000_000f).second

    private companion object {
        const val STEP_MILLIS = 4L
        /** A spring that never settles is cut off after a minute. */
        const val MAX_MILLIS = 60_000L
    }
}
