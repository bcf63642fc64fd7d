package unnamed

import kotlin.math.abs

/** The speed of a movement along both axes, one [AxisVelocityTracker] an axis. */
class VelocityTracking {
    @JvmField
    val xTracker = AxisVelocityTracker()

    @JvmField
    val yTracker = AxisVelocityTracker()
}

/**
 * The speed of a movement along one axis from its recent steps, each the distance moved since
 * the step before (as a wheel gives them): the distance of the steps within the last 100 ms
 * after the first of them, over the time they span, in pixels a second.
 */
class AxisVelocityTracker {
    private val times = ArrayDeque<Long>()
    private val deltas = ArrayDeque<Float>()

    /** Adds a step of [delta] pixels made at [timeMillis]. */
    fun addDataPoint(delta: Float, timeMillis: Long) {
        times.addLast(timeMillis)
        deltas.addLast(delta)
        while (times.first() < timeMillis - HORIZON_MILLIS) {
            times.removeFirst()
            deltas.removeFirst()
        }
    }

    /** The speed, at most [maximumVelocity] either way; 0 with fewer than two steps in time. */
    fun calculateVelocity(maximumVelocity: Float): Float {
        if (times.size < 2 || times.last() == times.first()) {
            return 0f
        }
        var distance = 0f
        for (i in 1 until deltas.size) {
            distance += deltas[i]
        }
        val velocity = distance * 1000f / (times.last() - times.first())
        return if (abs(velocity) > maximumVelocity) Math.copySign(maximumVelocity, velocity) else velocity
    }

    private companion object {
        const val HORIZON_MILLIS = 100L
    }
}

/** [IsPressed.pack] under the name the wheel scroll packs its speed with. */
object VelocityPacker {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = IsPressed.pack(x, y)
}
