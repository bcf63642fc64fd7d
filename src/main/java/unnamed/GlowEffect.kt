package unnamed

import kotlin.coroutines.Continuation

/**
 * The effect of a bottom-bar icon, run again each time its tab turns active or inactive: a tab
 * that turns active pops (its scale goes up and back) and nudges (Studio and Chat sideways,
 * Gallery and Account up), each over a short tween. The first run, on the first composition,
 * only marks [firstRun] done; with [reduceMotion] (animations off) nothing moves.
 */
class GlowEffect(
    private val firstRun: BooleanArray,
    private val active: Boolean,
    private val reduceMotion: Boolean,
    private val icon: IconKind,
    private val scale: RateLimiter,
    private val offsetX: RateLimiter,
    private val offsetY: RateLimiter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : BinaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { play() }

    private suspend fun play() {
        if (firstRun[0]) {
            firstRun[0] = false
            return
        }
        if (!active || reduceMotion) return
        val nudge = if (icon == IconKind.Studio || icon == IconKind.Chat) offsetX else offsetY
        val away = if (nudge === offsetX) 2f else -3f
        val out = ListHelper.tweenSpec(120, 6, null)
        scale.animateTo(1.15f, out)
        nudge.animateTo(away, out)
        scale.animateTo(1f, out)
        nudge.animateTo(0f, out)
    }
}
