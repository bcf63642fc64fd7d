package unnamed;

/** A callback that makes the value it is given the state's value (the subtitle editor's tab fields). */
public final class StateValueSetter implements Callback3 {
    private final androidx.compose.runtime.MutableState state;

    public StateValueSetter(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
