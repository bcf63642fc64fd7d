package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * A float value animated by one animation at a time: starting a new [animateTo] cancels the one
 * running and goes on from its value and speed.
 */
class Animatable2(initialValue: Float) {
    /** The animated value and its speed. */
    @JvmField
    val animation = FloatAnimation(initialValue)

    private var running: Job? = null

    /**
     * Animates to [target] with [spec] (a default spring when null), starting at
     * [initialVelocity] when given.
     */
    suspend fun animateTo(target: Float, spec: SpringSpec?, initialVelocity: Float?) {
        val job = coroutineContext[Job]
        val previous = synchronized(this) {
            val before = running
            running = job
            before
        }
        if (previous != job) {
            previous?.cancel()
        }
        if (initialVelocity != null) {
            animation.velocity = initialVelocity
        }
        try {
            animation.springTo(target, spec ?: AnimationUtils.springSpec(0f, 0f, null, 7), null)
        } finally {
            synchronized(this) {
                if (running == job) running = null
            }
        }
    }

    companion object {
        /**
         * [animateTo] with the caller's continuation last; each set bit of [defaults] takes the
         * default of an argument: 2 the spec, 4 the velocity.
         */
        @JvmStatic
        fun animateTo(
            animatable: Animatable2,
            target: Float,
            spec: SpringSpec?,
            initialVelocity: Float?,
            continuation: Continuation<Any?>,
            defaults: Int,
        ): Any? = CoroutineSupport.callSuspend(continuation) {
            animatable.animateTo(
                target,
                if (defaults and 2 != 0) null else spec,
                if (defaults and 4 != 0) null else initialVelocity,
            )
        }
    }
}
