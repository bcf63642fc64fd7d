package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** Reads a state when called. Kind 25: a tooltip anchor's placed coordinates (null before it is placed). */
public final class StateReadLambda implements Function0<Object> {
    public final int kind;
    public final MutableState state;

    public StateReadLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
