package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** An action on one state; kind 14 is a list's «بیشتر»: the page number one up, which loads the next page. */
public final class StateAction implements ActionCallback3 {
    public final int kind;
    public final MutableState state;

    public StateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                state.setValue(((Integer) state.getValue()) + 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no state action of kind " + kind);
        }
    }
}
