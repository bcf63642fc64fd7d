package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Puts what a field hands over into its state: a team member's status (kind 11) or daily limit
 * (kind 12), as the member's editor picks or types them.
 */
public final class StateCallback implements Callback3 {
    public final int kind;
    public final MutableState state;

    public StateCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
