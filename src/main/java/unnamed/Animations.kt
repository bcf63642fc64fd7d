package unnamed

import androidx.compose.runtime.State
import unnamed.wheel.AnimatedValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

    /**
     * An animated float for a composable (animate-as-state): it starts at the first [target] and
     * moves to each new one by [spec] on the coroutine's frames, ending exactly on it. Bit 2 of
     * [defaults] takes the default spring for the spec.
     */
    @JvmStatic
    fun animateFloat(target: Float, spec: EaseSpec?, label: String?, composer: Composer, changed: Int, defaults: Int): ReadState {
        composer.startReplaceGroup(668842840)
        var holder = composer.rememberedValue()
        if (holder === EmptyMarker.INSTANCE) {
            holder = AnimationHolder(target)
            composer.updateRememberedValue(holder)
        }
        val ease = if (defaults and 2 != 0 || spec == null) SpringEase(AnimationUtils.springSpec(0f, 0f, null, 7)) else spec
        launchedEffect(effectOf(ValueAnimationJob(holder as AnimationHolder, target, ease)), composer, target)
        composer.endReplaceGroup()
        return holder
    }

    /** An infinite transition kept at this place of the composition and fed frames while it stays. */
    @JvmStatic
    fun infiniteTransition(label: String, composer: Composer, changed: Int): FrameTicker {
        composer.startReplaceGroup(1013651573)
        var ticker = composer.rememberedValue()
        if (ticker === EmptyMarker.INSTANCE) {
            ticker = FrameTicker(label)
            composer.updateRememberedValue(ticker)
        }
        launchedEffect(effectOf(ValueAnimationJob(ticker as FrameTicker)), composer, ticker)
        composer.endReplaceGroup()
        return ticker
    }

    /**
     * A float that [transition] plays from [initialValue] to [targetValue] by [spec] (usually
     * [AnimationSpecs.repeating]) frame after frame.
     */
    @JvmStatic
    fun animateFloat(
        transition: FrameTicker,
        initialValue: Float,
        targetValue: Float,
        spec: EaseSpec,
        label: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): State<Float> {
        composer.startReplaceGroup(-644770905)
        var value = composer.rememberedValue()
        if (value === EmptyMarker.INSTANCE) {
            value = InfiniteValue(transition, initialValue, targetValue, spec, label)
            composer.updateRememberedValue(value)
        }
        (value as InfiniteValue).update(initialValue, targetValue, spec)
        composer.endReplaceGroup()
        return value
    }

    /**
     * Plays a float from [initialValue] to [targetValue] by [animationSpec], starting at
     * [initialVelocity], on the coroutine's frames; [block] gets each frame's value and speed, the
     * last call with the target itself.
     */
    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        animationSpec: EaseSpec,
        block: (value: Float, velocity: Float) -> Unit,
    ) {
        Animatable(initialValue).animateTo(targetValue, animationSpec, initialVelocity) { block(it.value, it.velocity) }
    }

    /**
     * Plays [animated] to [target] by [spec] ([AnimatedValue.animateTo]): with
     * [sequentialAnimation] on from the speed it has; [block] runs after each frame.
     */
    suspend fun animateTo(
        animated: AnimatedValue,
        target: Float,
        spec: EaseSpec,
        sequentialAnimation: Boolean,
        block: (AnimatedValue) -> Unit,
    ) {
        animated.animateTo(target, spec, sequentialAnimation, block)
    }

    /** [job] as the block of a launched effect (a suspend lambda is a function of scope and continuation). */
    private fun effectOf(job: ValueAnimationJob): Function2<*, *, *> {
        val block: suspend CoroutineScope.() -> Unit = { job(this) }
        return block as Function2<*, *, *>
    }
}
