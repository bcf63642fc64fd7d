package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/** A dismiss button's callback: clears the flag that keeps its dialog or notice open (kinds 15 and 26). */
public final class StateClickLambda implements ActionCallback3 {
    public final int kind;
    public final MutableState state;

    public StateClickLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
