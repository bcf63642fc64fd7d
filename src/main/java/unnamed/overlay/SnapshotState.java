package unnamed.overlay;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One value of the text-on-image editor's kept state ({@code TextOnImageState}) in the runtime's
 * snapshot state, so the screen runs again when it changes; {@code unnamed.SnapshotState} is a
 * layout node layer's data.
 */
public final class SnapshotState implements MutableState {
    private final MutableState state;

    public SnapshotState(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1 component2() {
        return state.component2();
    }
}
