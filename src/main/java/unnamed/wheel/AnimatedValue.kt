package unnamed.wheel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import unnamed.EaseSpec
import unnamed.FrameClocks
import kotlin.coroutines.coroutineContext

/**
 * A float animation's state kept from one animation to the next (a mouse wheel's scroll,
 * [unnamed.SpringAnimator]): its value, held in [state], and its speed, so a later animation can
 * go on from where and how fast this one was moving. (The project's other `AnimatedValue` is an
 * animatable of any type.)
 */
class AnimatedValue(initialValue: Float, var velocity: Float = 0f) {
    /** The value; snapshot state, so what reads it is told of each frame's value. */
    val state: MutableState<Float> = mutableStateOf(initialValue)

    var value: Float
        get() = state.value
        set(value) {
            state.value = value
        }

    private var cancelled = false

    /** Ends the running animation after the frame under way, where it is. */
    fun cancelAnimation() {
        cancelled = true
    }

    /**
     * Plays the value to [target] by [spec] on the coroutine's frames, going on at the speed it
     * has when [sequentialAnimation] (from rest otherwise); [block] runs after each frame's value
     * and may end the animation with [cancelAnimation]. An animation that runs to its end ends on
     * [target] itself.
     */
    suspend fun animateTo(target: Float, spec: EaseSpec, sequentialAnimation: Boolean, block: (AnimatedValue) -> Unit) {
        val start = value
        val startVelocity = if (sequentialAnimation) velocity else 0f
        val duration = spec.durationNanos(start, target, startVelocity)
        val frames = FrameClocks.from(coroutineContext)
        cancelled = false
        var startTime = -1L
        while (!cancelled) {
            val frameTime = frames.nextFrame { it }
            if (startTime < 0) startTime = frameTime
            val playTime = frameTime - startTime
            if (playTime >= duration) {
                value = target
                velocity = 0f
                block(this)
                return
            }
            value = spec.valueAt(playTime, start, target, startVelocity)
            velocity = spec.velocityAt(playTime, start, target, startVelocity)
            block(this)
        }
    }
}
