package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import kotlin.coroutines.coroutineContext

/**
 * A float that animates frame by frame: [value] is snapshot state, so what draws from it is
 * redrawn each frame; [velocity] carries over when a new animation takes over from a running one.
 */
class FloatAnimation(initialValue: Float) {
    private val state = mutableFloatStateOf(initialValue)

    var value: Float
        get() = state.floatValue
        set(v) {
            state.floatValue = v
        }

    /** Units per second at the last frame. */
    @JvmField
    var velocity: Float = 0f

    /**
     * Springs [value] to [target] on the coroutine's frames, calling [onFrame] after each; on
     * return [value] is [target] and the animation is at rest. Cancelling stops it where it is.
     */
    suspend fun springTo(target: Float, spec: SpringSpec, onFrame: ((FloatAnimation) -> Unit)?) {
        val frames = FrameClocks.from(coroutineContext)
        var lastFrame = -1L
        while (!spec.isSettled(value, velocity, target)) {
            val frameTime = frames.nextFrame { it }
            // The first frame only sets the clock's start; motion is measured between frames.
            if (lastFrame >= 0) {
                val (x, v) = spec.advance(value, velocity, target, (frameTime - lastFrame) / 1_000_000_000f)
                value = x
                velocity = v
                onFrame?.invoke(this)
            }
            lastFrame = frameTime
        }
        value = target
        velocity = 0f
        onFrame?.invoke(this)
    }
}
