package unnamed.back;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A back-event queue's state as a flow that its watchers collect. */
public final class StateFlow {
    public final MutableStateFlow<StateValue> flow;

    public StateFlow(StateValue initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** Sets the state to value; with a non-null expect only while the state is still expect. */
    public boolean update(StateValue expect, StateValue value) {
        if (expect == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expect, value);
    }
}
