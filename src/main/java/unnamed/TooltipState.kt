package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** Whether a plain tooltip shows; its anchor's long press shows it ([showWhilePressed]). */
class TooltipState {
    /** Whether the tooltip shows; snapshot state, so the tooltip's composition follows it. */
    var isVisible by mutableStateOf(false)
        private set

    /**
     * The long-press work of the tooltip's anchor: marks [pressed] and shows the tooltip for at
     * least [MIN_SHOW_MILLIS], then until [pressed] turns false (the pointer went up). It hides
     * then, or when the work is cancelled.
     */
    suspend fun showWhilePressed(pressed: MutableStateFlow<Boolean>) {
        pressed.value = true
        isVisible = true
        try {
            delay(MIN_SHOW_MILLIS)
            pressed.first { isPressed -> !isPressed }
        } finally {
            isVisible = false
        }
    }

    /** Shows the tooltip for [MIN_SHOW_MILLIS] (its anchor's accessibility click), then hides it. */
    suspend fun show() {
        isVisible = true
        try {
            delay(MIN_SHOW_MILLIS)
        } finally {
            isVisible = false
        }
    }

    private companion object {
        const val MIN_SHOW_MILLIS = 1500L
    }
}
