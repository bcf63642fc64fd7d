package unnamed

/** Builders of tween specs. */
object MathSteps {
    private const val DEFAULT_DURATION_MILLIS = 300

    /** Standard ease: speeds up from rest and slows into the end (smoothstep). */
    @JvmField
    val standardEasing = EasingCurve { t -> t * t * (3f - 2f * t) }

    /**
     * A tween of [durationMillis] with no delay and [easing] (the standard ease when null); each
     * set bit of [defaults] takes the default of an argument: 1 the duration, 4 the easing (2, the
     * delay, is always 0 here).
     */
    @JvmStatic
    fun tweenSpec(durationMillis: Int, defaults: Int, easing: EasingCurve?): DelayedEasing =
        DelayedEasing(
            if (defaults and 1 != 0) DEFAULT_DURATION_MILLIS else durationMillis,
            0,
            if (defaults and 4 != 0 || easing == null) standardEasing else easing,
        )

    /** [value] rounded to the nearest whole number (a wheel scroll's milliseconds). */
    @JvmStatic
    fun toSteps(value: Float): Int = Math.round(value)
}
