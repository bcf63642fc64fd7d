package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's mutable state: a value held in the runtime's snapshot state, so reading it inside a
 * composition subscribes the reading scope and writing it makes that scope run again, just as for
 * state made with {@code androidx.compose.runtime.mutableStateOf} in Kotlin code.
 */
public final class StateValue implements StateBox, MutableState2 {
    /**
     * The server's tool settings ({@link AppConfig#settings}) as the start-up config load last set
     * them; null until it has.
     */
    public static final StateValue settings = new StateValue(null);

    private final MutableState state;

    public StateValue(Object value, SnapshotMutationPolicy policy) {
        this.state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** A state whose writes count only when the new value differs by equals. */
    public StateValue(Object value) {
        this(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "StateValue(" + state.getValue() + ")";
    }
}
