package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A text field's change (kind 7, the section form's field): the typed text goes into its state. */
public final class StateWatcher implements Callback3 {
    private final int kind;
    private final MutableState state;

    public StateWatcher(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
