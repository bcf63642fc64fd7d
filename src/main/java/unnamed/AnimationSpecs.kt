package unnamed

/** How a repeating animation starts each new round: from its start again, or backwards. */
enum class RepeatStyle { Restart, Reverse }

/**
 * Plays [animation] over and over without end, each round by [repeatMode]. [startOffsetNanos]
 * moves the first round: a negative offset holds the start value that long first, a positive
 * one begins that far into the play.
 */
class RepeatSpec(
    val animation: EaseSpec,
    val repeatMode: RepeatStyle,
    val startOffsetNanos: Long,
) : EaseSpec {
    override fun durationNanos(start: Float, end: Float, startVelocity: Float): Long = Long.MAX_VALUE

    override fun valueAt(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
        val time = playTimeNanos + startOffsetNanos
        if (time <= 0L) return start
        val round = animation.durationNanos(start, end, startVelocity)
        if (round <= 0L) return end
        val inRound = time % round
        val backwards = repeatMode == RepeatStyle.Reverse && (time / round) % 2 == 1L
        return animation.valueAt(if (backwards) round - inRound else inRound, start, end, startVelocity)
    }
}

/** Builders of animation specs, as screens name them. */
object AnimationSpecs {
    /** [MathSteps.tweenSpec] under the name screens call. */
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: EasingCurve?): DelayedEasing =
        MathSteps.tweenSpec(durationMillis, defaults, easing)

    /**
     * [animation] repeated without end by [repeatMode] (restart when defaulted), the first round
     * moved by [startOffset] (packed: milliseconds, negative to delay, positive to skip ahead; none
     * when defaulted). Bits of [defaults]: 2 the mode, 4 the offset.
     */
    @JvmStatic
    fun repeating(animation: EaseSpec, repeatMode: RepeatStyle?, startOffset: Long, defaults: Int): RepeatSpec =
        RepeatSpec(
            animation,
            if (defaults and 2 != 0 || repeatMode == null) RepeatStyle.Restart else repeatMode,
            if (defaults and 4 != 0) 0L else startOffset * EaseSpec.NANOS_PER_MILLI,
        )
}
