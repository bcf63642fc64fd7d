package unnamed

/**
 * Moves through the frames of [config] in straight lines: from the start value at 0 through each
 * frame to the end value at the config's duration.
 */
class KeyframeSpec(private val config: KeyframeConfig) : EaseSpec {
    override fun durationNanos(start: Float, end: Float, startVelocity: Float): Long =
        config.durationMillis * EaseSpec.NANOS_PER_MILLI

    override fun valueAt(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
        val time = (playTimeNanos / EaseSpec.NANOS_PER_MILLI.toFloat()).coerceIn(0f, config.durationMillis.toFloat())
        val points = ArrayList<kotlin.Pair<Int, Float>>(config.frames.size + 2)
        points.add(0 to start)
        points.addAll(config.frames.sortedBy { it.first })
        points.add(config.durationMillis to end)
        for (i in 1 until points.size) {
            val (t1, v1) = points[i]
            if (time <= t1) {
                val (t0, v0) = points[i - 1]
                if (t1 <= t0) return v1
                return v0 + (v1 - v0) * ((time - t0) / (t1 - t0))
            }
        }
        return end
    }
}
