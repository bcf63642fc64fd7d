package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/** The name some Kotlin callers use for the animatable float [RateLimiter]. */
typealias AnimatedFloat = RateLimiter

/** The name value animations use for the animatable float [RateLimiter]. */
typealias Animatable = RateLimiter

/**
 * A float animated by one animation at a time with any [EaseSpec]: [snapTo] or a new [animateTo]
 * cancels the running one, and an animation taking over starts from its value and speed.
 */
class RateLimiter(initialValue: Float) {
    private val state = mutableFloatStateOf(initialValue)

    /** The current value; snapshot state, so what draws from it is redrawn on change. */
    val value: Float
        get() = state.floatValue

    /** Units per second at the last frame. */
    var velocity: Float = 0f
        private set

    private var running: Job? = null

    /** Makes this the running animation, cancelling the one before it. */
    private suspend fun takeOver(): Job? {
        val job = coroutineContext[Job]
        val previous = synchronized(this) {
            val before = running
            running = job
            before
        }
        if (previous != null && previous != job) previous.cancel()
        return job
    }

    private fun release(job: Job?) {
        synchronized(this) { if (running == job) running = null }
    }

    /** Stops any running animation and sets the value at once. */
    suspend fun snapTo(target: Float) {
        val job = takeOver()
        state.floatValue = target
        velocity = 0f
        release(job)
    }

    /**
     * Animates to [target] with [spec] (a default spring when null) on the coroutine's frames,
     * starting at [initialVelocity] (the current speed when null), calling [onFrame] after each
     * frame. Cancelling stops it where it is.
     */
    suspend fun animateTo(
        target: Float,
        spec: EaseSpec? = null,
        initialVelocity: Float? = null,
        onFrame: ((RateLimiter) -> Unit)? = null,
    ) {
        val job = takeOver()
        try {
            val ease = spec ?: SpringEase(AnimationUtils.springSpec(0f, 0f, null, 7))
            val start = value
            val startVelocity = initialVelocity ?: velocity
            val duration = ease.durationNanos(start, target, startVelocity)
            val frames = FrameClocks.from(coroutineContext)
            var startTime = -1L
            while (true) {
                val frameTime = frames.nextFrame { it }
                if (startTime < 0) startTime = frameTime
                val playTime = frameTime - startTime
                if (playTime >= duration) break
                state.floatValue = ease.valueAt(playTime, start, target, startVelocity)
                velocity = ease.velocityAt(playTime, start, target, startVelocity)
                onFrame?.invoke(this)
            }
            state.floatValue = target
            velocity = 0f
            onFrame?.invoke(this)
        } finally {
            release(job)
        }
    }

    companion object {
        /**
         * [animateTo] from a call site that spells out every argument; each set bit of [defaults]
         * takes the default of one: 2 the spec, 4 the initial velocity, 8 the frame callback.
         */
        @JvmStatic
        suspend fun animateTo(
            animated: RateLimiter,
            target: Float,
            spec: EaseSpec?,
            onFrame: ((RateLimiter) -> Unit)?,
            defaults: Int,
        ) {
            animated.animateTo(
                target,
                if (defaults and 2 != 0) null else spec,
                null,
                if (defaults and 8 != 0) null else onFrame,
            )
        }

        /**
         * The same from a raw state machine: [continuation] is the caller's, and the result is
         * COROUTINE_SUSPENDED while the animation runs.
         */
        @JvmStatic
        fun animateTo(
            animated: RateLimiter,
            target: Float,
            spec: EaseSpec?,
            onFrame: ((RateLimiter) -> Unit)?,
            continuation: Continuation<Any?>,
            defaults: Int,
        ): Any? = CoroutineSupport.callSuspend(continuation) {
            animateTo(animated, target, spec, onFrame, defaults)
        }
    }
}
