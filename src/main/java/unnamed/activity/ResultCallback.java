package unnamed.activity;

import unnamed.Callback;
import unnamed.ValueState;

/**
 * An activity-result answer's receiver (kind 0): hands the answer to the callback that the state
 * holds, the one of the latest composition, so a callback rebuilt with new captures hears it.
 */
public final class ResultCallback implements Callback {
    public final int kind;
    public final ValueState state;

    public ResultCallback(int kind, ValueState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object result) {
        return ((Callback) state.getValue()).invoke(result);
    }
}
