package unnamed

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf

/**
 * An infinite transition: it plays the values added to it frame after frame for as long as it is
 * in the composition ([ValueAnimationJob] kind 1 feeds it the frames).
 */
class FrameTicker(val label: String) {
    private val values = ArrayList<InfiniteValue>()

    /** Plays [value] from the next frame on (once, however often it is added). */
    fun add(value: InfiniteValue) {
        if (value !in values) values.add(value)
    }

    /** Stops playing [value]. */
    fun remove(value: InfiniteValue) {
        values.remove(value)
    }

    /**
     * Sets each value for the frame at [frameTimeNanos]; [durationScale] stretches the play time,
     * and at 0 (animations off) each value stays at its target.
     */
    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        for (value in values.toList()) {
            value.onFrame(frameTimeNanos, durationScale)
        }
    }
}

/**
 * One value of an infinite transition: from [initialValue] to [targetValue] by [spec] (usually a
 * repeating one, see [AnimationSpecs.repeating]), timed from the first frame it sees. It joins
 * its transition while it is remembered in the composition.
 */
class InfiniteValue(
    private val transition: FrameTicker,
    private var initialValue: Float,
    private var targetValue: Float,
    private var spec: EaseSpec,
    val label: String?,
) : State<Float>, RememberObserver {
    private val state = mutableFloatStateOf(initialValue)
    private var startTimeNanos = Long.MIN_VALUE

    override val value: Float
        get() = state.floatValue

    /** Takes new bounds or spec from a later composition; a change starts the play over. */
    fun update(initialValue: Float, targetValue: Float, spec: EaseSpec) {
        if (initialValue != this.initialValue || targetValue != this.targetValue || spec != this.spec) {
            this.initialValue = initialValue
            this.targetValue = targetValue
            this.spec = spec
            startTimeNanos = Long.MIN_VALUE
        }
    }

    /** Sets the value for the frame at [frameTimeNanos] (see [FrameTicker.onFrame]). */
    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        if (startTimeNanos == Long.MIN_VALUE) startTimeNanos = frameTimeNanos
        state.floatValue = if (durationScale == 0f) {
            targetValue
        } else {
            val playTime = ((frameTimeNanos - startTimeNanos) / durationScale).toLong()
            spec.valueAt(playTime, initialValue, targetValue, 0f)
        }
    }

    override fun onRemembered() {
        transition.add(this)
    }

    override fun onForgotten() {
        transition.remove(this)
    }

    override fun onAbandoned() {
        transition.remove(this)
    }
}
