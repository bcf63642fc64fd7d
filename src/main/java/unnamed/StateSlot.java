package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One piece of a text field's state (its text, selection, link or cursor), kept in snapshot state
 * so that a write composes again the code that read it.
 */
public final class StateSlot {
    private final MutableState state;

    public StateSlot(Object initial) {
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
