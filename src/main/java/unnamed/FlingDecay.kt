package unnamed

import androidx.compose.runtime.mutableFloatStateOf

/**
 * Where a fling comes to rest: a value moving at a velocity (per second) slows down by friction
 * and stops after velocity / (4.2 * friction) more, as an exponential decay does.
 */
class DecaySpec(@JvmField val friction: Float = 1f) {
    fun targetValue(initialValue: Float, initialVelocity: Float): Float =
        initialValue + initialVelocity / (4.2f * friction)
}

/** Turns a float to and from the one-float vector that an animation state keeps its velocity in. */
class FloatVectorConverter {
    fun toVector(value: Any): FloatArray = floatArrayOf((value as Number).toFloat())
    fun fromVector(vector: FloatArray): Any = vector[0]
}

/** The state of a running float animation: its value (snapshot state) and its velocity vector. */
class ScaleState(initialValue: Float, initialVelocity: Float) {
    @JvmField val valueState = mutableFloatStateOf(initialValue)
    @JvmField val velocityVector = floatArrayOf(initialVelocity)
    @JvmField val converter = ErrorMapper.fillPair
}

/**
 * A fling's state starting at 0 with [initialVelocity]; the set bits of [defaults] are the
 * arguments left at their defaults (the frame times and the running flag, which this state lacks).
 */
fun createState(initialVelocity: Float, defaults: Int): ScaleState = ScaleState(0f, initialVelocity)

/** A decay from [initialValue] at [initialVelocity] (a vector of [converter]) by [spec]. */
class ScaleFlow(
    @JvmField val spec: DecaySpec,
    @JvmField val converter: FloatVectorConverter,
    @JvmField val initialValue: Float,
    initialVelocity: FloatArray,
) {
    @JvmField val targetValue: Float =
        spec.targetValue(initialValue, converter.fromVector(initialVelocity) as Float)
}

/**
 * Runs [animation] on [state]: the value goes straight to where the decay comes to rest and the
 * velocity to 0, and [onFrame] sees that one frame. ([startTimeNanos] is when it began.)
 */
suspend fun runScaleFlow(state: ScaleState, animation: ScaleFlow, startTimeNanos: Long, onFrame: ScaleState.() -> Unit) {
    state.valueState.floatValue = animation.targetValue
    state.velocityVector[0] = 0f
    state.onFrame()
}

/** Calls the callback with [value] (the fling's name for [Callback.invoke]). */
fun Callback.call(value: Any?): Any? = invoke(value)
