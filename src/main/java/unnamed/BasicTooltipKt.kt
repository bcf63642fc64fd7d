package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The tooltip box: an anchor whose long press shows a tooltip. */
object BasicTooltipKt {
    private const val KEY = -1855712924

    /**
     * Shows [content] (the anchor); a long press on it shows [tooltip] over the anchor's top until
     * the press ends ([TooltipState.showWhilePressed]). The tooltip shows at once, in the anchor's
     * own layout, so [positionProvider] is only carried.
     */
    @JvmStatic
    fun BasicTooltipBox(
        positionProvider: PositionProvider,
        tooltip: ComposableContent,
        state: TooltipVisibilityState,
        content: ComposableContent,
        composer: Composer,
        changed: Int,
    ) {
        composer.startReplaceGroup(KEY)
        val tooltipState = state.state
        // One handler for the box's life: a new one would restart the gesture and end the press's work.
        val handler = ComposerHelpers.remember(composer) { longPressHandler(tooltipState) } as PointerInputEventHandler
        val press = PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, tooltipState, handler)
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.TOP_CENTER, false), press)
        content.invoke(composer, 0)
        composer.startReplaceGroup(if (tooltipState.isVisible) 1 else 0)
        if (tooltipState.isVisible) {
            tooltip.invoke(composer, 0)
        }
        composer.endReplaceGroup()
        composer.endNode()
        composer.endReplaceGroup()
    }

    /** For each gesture on the anchor, the tooltip's long-press work ([watchLifecycle]). */
    private fun longPressHandler(state: TooltipState) = PointerInputEventHandler {
        val node = this as LayoutScope
        coroutineScope {
            val scope = this
            awaitEachGesture {
                suspendCoroutineUninterceptedOrReturn<Any?> { caller -> node.withPointerScope(LongPressBlock(scope, state), caller) }
            }
        }
    }

    /** One gesture's long-press work on the gesture scope that [LayoutScope.withPointerScope] hands it. */
    private class LongPressBlock(private val scope: CoroutineScope, private val state: TooltipState) : SuspendFunction {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(gesture: Any?, continuation: Any?): Any? =
            CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { watchLifecycle(scope, state, gesture as GestureScope) }
    }
}
