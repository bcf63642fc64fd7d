package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import unnamed.anchored.StateHolder

/**
 * TaskRunner3 case 19's launched block: when a drag of [sheetState]'s sheet ends at [velocity]
 * (pixels a second), the sheet settles at the anchor the drag heads for.
 */
internal class FloatValueFetchTask(
    val sheetState: SliderAnimator,
    val velocity: Float,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { updateFloatValue(sheetState, velocity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}

/**
 * The scroll-by-offset action over a scrolling container's [holder]: scrolls it by [value] pixels
 * through its scroll block and answers how far it moved.
 */
internal suspend fun fetchFloatValue(holder: ScrollState?, value: Float): Float {
    // A missing scroll action fails fast with an error instead of skipping the scroll.
    val scrollBy = holder ?: error("Required value was null.")
    var consumed = 0f
    val step: suspend (FloatInterpolator) -> Unit = { consumed = it.interpolate(value) }
    @Suppress("UNCHECKED_CAST")
    scrollBy.scroll(InputMode.Default, SuspendFunction { scope, c -> (step as Function2<Any?, Any?, Any?>).invoke(scope, c) })
    // Only the vertical part of the consumed offset is returned.
    return consumed
}

private suspend fun updateFloatValue(state: SliderAnimator, value: Float) {
    val d = state.anchoredState
    val current = d.currentValue
    val target = d.computeTarget(d.requireOffset(), value, current)
    // When the computed target is rejected, the current value is kept instead.
    if (d.confirmValueChange.invoke(target)) {
        d.anchoredDrag(target, FloatAnimator(d, value, SETTLE_SPEC))
    } else {
        d.anchoredDrag(current, FloatAnimator(d, value, SETTLE_SPEC))
    }
}

/** How a released sheet moves to its anchor. */
private val SETTLE_SPEC: EaseSpec = AnimationSpecs.tween(300, 6, null)

/**
 * Moves the anchored content to [target] by [block] while holding the drag's lock; the target is
 * the state's pending value meanwhile, and the value settled at once the content reaches it.
 */
private suspend fun StateHolder.anchoredDrag(target: Any, block: FloatAnimator) {
    mutexHolder.mutex.mutex.withLock {
        setPending(target)
        try {
            block(dragScope, anchors, target)
            val at = anchors.closestAnchor(offset.floatValue)
            if (at != null && anchors.positionOf(at) == offset.floatValue) setContent(at)
        } finally {
            setPending(null)
        }
    }
}
