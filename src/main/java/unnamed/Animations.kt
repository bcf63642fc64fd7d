package unnamed

import kotlin.coroutines.Continuation

/** Running animations from state machines and Java, with the caller's continuation last. */
object Animations {
    /**
     * Springs [animation] to [target] with [spec]. With [sequentialAnimation] it goes on from the
     * speed it has, otherwise it starts from rest; [onFrame] runs after each frame. Each set bit
     * of [defaults] takes the default of an argument: 2 the spring, 4 sequential (false),
     * 8 no frame callback.
     */
    @JvmStatic
    fun animate(
        animation: FloatAnimation,
        target: Float,
        spec: SpringSpec?,
        sequentialAnimation: Boolean,
        onFrame: ((FloatAnimation) -> Unit)?,
        continuation: Continuation<Any?>,
        defaults: Int,
    ): Any? {
        val spring = if (defaults and 2 != 0 || spec == null) AnimationUtils.springSpec(0f, 0f, null, 7) else spec
        val sequential = defaults and 4 == 0 && sequentialAnimation
        val callback = if (defaults and 8 != 0) null else onFrame
        return CoroutineSupport.callSuspend(continuation) {
            if (!sequential) {
                animation.velocity = 0f
            }
            animation.springTo(target, spring, callback)
        }
    }
}
