package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A state that a screen moves to through a transition (shown/hidden, collapsed/expanded): the
 * transition sets [targetState] at its start and [currentState] when it has arrived.
 */
class LaunchTarget(initialState: Any?) {
    @JvmField
    val currentState: MutableState<Any?> = mutableStateOf(initialState)

    @JvmField
    val targetState: MutableState<Any?> = mutableStateOf(initialState)

    /** Whether the transition has arrived; read from snapshot state. */
    val isIdle: Boolean
        get() = currentState.value == targetState.value
}
