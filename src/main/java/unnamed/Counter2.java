package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/**
 * A remembered long value that compositions observe (a packed pair such as two ints, see
 * {@link MediaTypeFactory#pack}); a write recomposes what read it.
 */
public final class Counter2 {
    private final MutableLongState state;

    public Counter2(long value) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long getLongValue() {
        return state.getLongValue();
    }

    public void setLongValue(long value) {
        state.setLongValue(value);
    }
}
