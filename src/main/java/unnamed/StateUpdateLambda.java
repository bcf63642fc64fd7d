package unnamed;

/** Writes the value it is given into its state (kind 2: the genjutsu prompt's field). */
public final class StateUpdateLambda implements Lambda1 {
    private final MutableState2 state;

    public StateUpdateLambda(int kind, MutableState2 state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
