package unnamed

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * A damped spring pulling a value to its target: [dampingRatio] 1 settles without overshoot,
 * lower bounces; [stiffness] sets how fast it pulls; the motion ends once both the distance to
 * the target and the speed are within [visibilityThreshold].
 */
class SpringSpec(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val visibilityThreshold: Float,
) {
    /**
     * Advances [value] moving at [velocity] (units per second) toward [target] by [seconds],
     * in 1 ms steps so stiff springs stay stable; returns the new value and velocity.
     */
    fun advance(value: Float, velocity: Float, target: Float, seconds: Float): kotlin.Pair<Float, Float> {
        val damping = 2f * dampingRatio * sqrt(stiffness)
        var x = value
        var v = velocity
        var left = seconds
        while (left > 0f) {
            val dt = if (left < STEP_SECONDS) left else STEP_SECONDS
            v += (-stiffness * (x - target) - damping * v) * dt
            x += v * dt
            left -= dt
        }
        return x to v
    }

    /** Whether a value this close to [target], moving this slowly, can stop there. */
    fun isSettled(value: Float, velocity: Float, target: Float): Boolean =
        abs(value - target) < visibilityThreshold && abs(velocity) < visibilityThreshold * SETTLE_SPEED_FACTOR

    private companion object {
        const val STEP_SECONDS = 0.001f
        /** A speed under this many thresholds per second moves less than one threshold in a frame. */
        const val SETTLE_SPEED_FACTOR = 60f
    }
}
