package unnamed;

import kotlin.Unit;

/** A size callback (kind 15): keeps the measured size (a packed Long) in the state as a {@link PackedSize}. */
public final class ReloadDispatch implements Callback {
    private final androidx.compose.runtime.MutableState state;

    public ReloadDispatch(int kind, androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object size) {
        state.setValue(new PackedSize((Long) size));
        return Unit.INSTANCE;
    }
}
