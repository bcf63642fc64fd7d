package unnamed;

import kotlin.Unit;

/** The tool header's actions on a flag state: kind 19 opens what the flag shows (the tool picker). */
public final class DeferredAction implements ActionCallback3 {
    private final int kind;
    private final androidx.compose.runtime.MutableState state;

    public DeferredAction(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind != 19) {
            throw new IllegalStateException("No flag action of kind " + kind);
        }
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
