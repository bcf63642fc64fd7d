package unnamed;

/** Writes the value it is given into the state (kind 27: a toggle's new value). */
public final class g implements wf1 {
    private final StateValue state;

    public g(int kind, StateValue state) {
        this.state = state;
    }

    @Override
    public Object a(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
