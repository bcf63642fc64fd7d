package unnamed.gallery;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import unnamed.ActionCallback3;

/** The gallery header's starred-only row (kind 0): a tap flips the switch. unnamed.ToggleAction is another class under this name. */
public final class ToggleAction implements ActionCallback3 {
    private final MutableState state;

    public ToggleAction(int kind, MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
