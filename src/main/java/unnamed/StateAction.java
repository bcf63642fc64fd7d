package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** An action on one state; kind 14 is a list's «بیشتر»: the page number one up, which loads the next page; kind 29
 * the subtitle preview's retry, its load counter one up, which loads again. */
public final class StateAction implements ActionCallback3 {
    public final int kind;
    public final MutableState state;

    public StateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    /** The action of that kind on state, as the subtitle preview's retry names it (kind 29). */
    public StateAction(MutableState state, int kind) {
        this(kind, state);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
            case 29:
                state.setValue(((Integer) state.getValue()) + 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no state action of kind " + kind);
        }
    }
}
