package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Puts what a field hands over into its state ({@link SetterLambda} under the name that the team
 * member's editor uses): a team member's status (kind 11) or daily limit (kind 12). Run with no
 * value (kind 10, the motion template editor's «دوباره بساز»), it turns the state's flag on.
 */
public final class StateCallback extends SetterLambda implements ActionCallback3 {
    private final MutableState flag;

    public StateCallback(int kind, MutableState state) {
        super(kind, state);
        this.flag = state;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
