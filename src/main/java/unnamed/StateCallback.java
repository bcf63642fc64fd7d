package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Puts what a field hands over into its state ({@link SetterLambda} under the name that the team
 * member's editor uses): a team member's status (kind 11) or daily limit (kind 12).
 */
public final class StateCallback extends SetterLambda {
    public StateCallback(int kind, MutableState state) {
        super(kind, state);
    }
}
