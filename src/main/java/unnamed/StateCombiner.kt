/*
 * Reacts to each emitted value in one of three ways chosen by mode, reading its untyped fields
 * differently in each mode. Mode 0 cancels and joins the job launched for the previous value, then
 * launches a job for the new value in scope and stores it in the holder. As a result, only the
 * latest value's work runs. Mode 1 attaches or dismisses a popup as a Boolean flow changes. Other
 * modes count press, hover and focus interactions and copy whether each count is above zero into
 * an indicator node, redrawing only when a flag changes.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateCombiner(
    @JvmField val holder: Any?,
    @JvmField val scope: Any?,
    @JvmField val source: Any?,
    @JvmField val target: Any?,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(input: Any?) {
        when (mode) {
            0 -> {
                // Cancel the previous child job before starting one for the new value
                val currentJob = (holder as RefHolder).value as Job?
                if (currentJob != null) {
                    currentJob.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    // join waits until the old job has finished cancelling, so it is done before
                    // the new job starts.
                    currentJob.join()
                }
                // source is the transform step (collector, value, continuation), as in collectLatestInto
                holder.value = (scope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    // The job's own continuation goes straight to the three-argument action, which
                    // may return a value or suspend.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (source as Action3).invoke(target, input, continuation) }
                }
            }
            1 -> {
                val visible = input as Boolean
                val popup = holder as PopupHost
                // Puts the popup's window over the screen when it turns visible and takes it off
                // again when it turns hidden.
                if (visible && !popup.isAttachedToWindow) {
                    popup.windowManager.addView(popup, popup.layoutParams)
                } else if (!visible && popup.isAttachedToWindow) {
                    popup.dismiss()
                }
            }
            else -> {
                val event = input as UiEvent
                val focusCount = source as Ref.IntRef
                val hoverCount = scope as Ref.IntRef
                val pressCount = holder as Ref.IntRef
                // Counts are used rather than booleans so that overlapping interactions are
                // tracked: two ResultState events and one SuccessEvent leave pressCount at 1 and
                // pressed true.
                if (event is ResultState) {
                    pressCount.element++
                } else if (event is SuccessEvent) {
                    pressCount.element--
                } else if (event is FailureEvent) {
                    pressCount.element--
                } else if (event is EnterInteraction) {
                    hoverCount.element++
                } else if (event is ImmutableState) {
                    hoverCount.element--
                } else if (event is MarkerEvent) {
                    focusCount.element++
                } else if (event is MarkerEndEvent) {
                    focusCount.element--
                }
                // Events of any other type leave the counts as they were, so the flags recomputed
                // here do not change.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = target as IndicatorNode
                // Draw is invalidated at most once per event, and only when some flag actually
                // changed.
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (changed) {
                    NodeHelpers.invalidateDraw(node)
                }
            }
        }
        return
    }
}
