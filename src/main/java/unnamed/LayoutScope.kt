package unnamed

import android.view.ViewConfiguration
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The pointer-input scope of a node that gets pointer events in passes ([ClockSource]): gesture
 * code runs blocks on it with [withPointerScope], each block receiving a [GestureScope] to await
 * events on. The single-change view of [PointerScopeNode] (what the build's detectors use) is
 * built on top of it: [awaitPointerEvent] waits for the next Main-pass event and gives its first
 * pointer's change.
 */
interface LayoutScope : PointerScopeNode, FloatContext {
    /**
     * Runs [block] with a new [GestureScope] as receiver and returns its result (or the suspension
     * marker) for [completion]; this is a suspend call written out in Java.
     */
    fun withPointerScope(block: SuspendFunction, completion: kotlin.coroutines.Continuation<Any?>): Any?

    override val touchSlop: Float
        get() {
            val owner = (this as? ModifierNode)?.layoutNode?.owner
            return if (owner != null) ViewConfiguration.get(owner.context).scaledTouchSlop.toFloat() else toPx(8f)
        }

    override suspend fun awaitPointerEvent(): PointerInputChange {
        val event = suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
            withPointerScope(GestureScope.AWAIT_MAIN_PASS, caller)
        } as PointerEventData
        val first = event.changes.first() as GestureEvent
        val change = PointerInputChange(first.position, first.previousPosition, first.pressed, first.previousPressed)
        if (first.consumed) {
            change.consume()
        }
        first.detectorChange = change
        return change
    }
}

/** The block's waiting point ([GestureScope.continuation]), as the timeout timer names it. */
val GestureScope.awaiter: PendingContinuation<Any?>?
    get() = continuation
