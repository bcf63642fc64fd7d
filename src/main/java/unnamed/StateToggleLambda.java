package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Zero-argument callback over one flag state: kind 1 flips it (a password's show/hide), kinds 9
 * and 10 set it (open the report form, ask before deleting), kinds 11, 12, 13 and 20 clear it
 * (close the question, the info, the report form, a dialog).
 */
public final class StateToggleLambda implements ActionCallback3 {
    public final int kind;
    public final MutableState state;

    public StateToggleLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 9:
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
