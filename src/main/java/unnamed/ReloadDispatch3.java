package unnamed;

import kotlin.Unit;

/** A field's change (kind 11): keeps the new text in the state. */
public final class ReloadDispatch3 implements Callback {
    private final androidx.compose.runtime.MutableState state;

    public ReloadDispatch3(int kind, androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
