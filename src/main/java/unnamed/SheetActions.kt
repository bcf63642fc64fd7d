package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A sheet's back-press shrink ([progress]) going back to 0 (kind 0), as ActionTask3 case 11 starts
 * it when an expanded sheet steps down instead of closing.
 */
class ShakeAnimation(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val progress: RateLimiter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { progress.animateTo(0f) }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * Moves [sheet] to its half-open rest (kind 0) or hides it (kind 1): the anchors stay, the value
 * it rests at and heads for changes, and the measure pass places it there.
 */
class SheetTransition(
    private val sheet: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val target = if (kind == 0) SheetValue.PartiallyExpanded else SheetValue.Hidden
        sheet.anchoredState.updateAnchors(sheet.anchoredState.anchors, target)
        return Unit
    }
}
