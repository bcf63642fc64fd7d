package unnamed

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The state of a transition from one value to another, as [StateEvaluator] reads it: the value
 * shown ([valueState]) and the one it heads for ([targetValue]), the seek position ([offset], in
 * nanoseconds; Long.MIN_VALUE while nothing seeks) and whether an animation runs ([running]). The
 * transition is busy while any of the three says so, and [settle] ends it at its target.
 */
class StateTracker(initial: Any?) : ff4 {
    @JvmField val valueState = mutableStateOf(initial)
    @JvmField val targetState = mutableStateOf(initial)
    @JvmField val offset = SeekOffset()
    @JvmField val running = mutableStateOf(false)

    fun targetValue(): Any? = targetState.value

    /** Ends the transition at once: the value takes the target, and seeking and running stop. */
    fun settle(): Any {
        valueState.value = targetState.value
        offset.set(Long.MIN_VALUE)
        running.value = false
        return Unit
    }

    /** The seek position as snapshot state, so that a reader sees it move. */
    class SeekOffset {
        private val state = mutableLongStateOf(Long.MIN_VALUE)

        fun value(): Long = state.longValue

        fun set(position: Long) {
            state.longValue = position
        }
    }
}
