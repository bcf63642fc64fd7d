package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CoroutineScope

class StateCombiner(
    @JvmField val holder: Any?,
    @JvmField val scope: Any?,
    @JvmField val source: Any?,
    @JvmField val target: Any?,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Mode 0 restarts a child job for each value, mode 1 shows or hides a popup, and any other
     * mode tracks interaction counts.
     */
    override suspend fun emit(input: Any?) {
        when (mode) {
            0 -> {
                // Cancel the previous child job before starting one for the new value
                val currentJob = (holder as RefHolder).job as JobHandle?
                if (currentJob != null) {
                    currentJob.cancel(ScopedCancellation("Child of the scoped flow was cancelled", 0))
                    // join waits for the old job to finish, so jobs for two different values never
                    // run at once.
                    currentJob.join()
                }
                holder.job = CoroutineBuilders.startJob(
                    scope as CoroutineScope,
                    null,
                    LatestValueTask(source as LatestTransformFlow, target as FlowCollector<*>, input, null),
                    1,
                )
            }
            1 -> {
                val visible = input as Boolean
                val state = source as PopupState
                val controller = holder as PopupController
                // Shows the popup only when it is visible and the controller is available.
                // Otherwise it hides the popup, even if it is already hidden.
                if (visible && controller.isAvailable()) {
                    UiHelpers.showPopup(scope as PopupHost, controller, state.currentBounds(), target as PopupContent, state.padding)
                } else {
                    UiHelpers.hidePopup(controller)
                }
            }
            else -> {
                // Counts are used rather than flags so that overlapping interactions stay active
                // until the last one ends. For example, two press starts and one release leave a
                // count of 1, which still reads as pressed.
                val event = input as InteractionEvent
                val focusCount = source as IntBox
                val hoverCount = scope as IntBox
                val pressCount = holder as IntBox
                if (event is PressStarted) {
                    pressCount.count++
                } else if (event is PressReleased) {
                    // Both release and cancel end a press.
                    pressCount.count--
                } else if (event is PressCancelled) {
                    pressCount.count--
                } else if (event is HoverEntered) {
                    hoverCount.count++
                } else if (event is HoverExited) {
                    hoverCount.count--
                } else if (event is FocusGained) {
                    focusCount.count++
                } else if (event is FocusLost) {
                    focusCount.count--
                }
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val node = target as IndicatorNode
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
                // Redraws only when a flag flipped, so repeated events that leave the state
                // unchanged cause no redraw.
                if (changed) {
                    NodeHelpers.invalidateDraw(node)
                }
            }
        }
        return
    }
}
