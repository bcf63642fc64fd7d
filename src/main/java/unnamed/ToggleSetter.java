package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Writes a flag: kind 15 shows a template's result (the flag off), 16 its original video (on),
 * 17 flips the own-video choice.
 */
public final class ToggleSetter implements BooleanFunction {
    private final int kind;
    private final MutableState state;

    public ToggleSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 15) {
            state.setValue(Boolean.FALSE);
        } else if (kind == 16) {
            state.setValue(Boolean.TRUE);
        } else {
            state.setValue(!Boolean.TRUE.equals(state.getValue()));
        }
        return Unit.INSTANCE;
    }
}
