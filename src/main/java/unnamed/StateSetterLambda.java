package unnamed;

import kotlin.Unit;

/** Puts each value it is given into the state. */
public final class StateSetterLambda implements Callback3 {
    public final int kind;
    public final MutableState2 state;

    public StateSetterLambda(int kind, MutableState2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
