package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Sets a flag: kind 4 turns it off (the forget-all question's «نه»), kind 5 on («پاک کردنِ همه» asks first). */
public final class ToggleStateAction implements ActionCallback3 {
    public final int kind;
    public final MutableState state;

    public ToggleStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no toggle of kind " + kind);
        }
    }
}
