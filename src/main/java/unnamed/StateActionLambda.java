package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A click that turns a flag on: kind 1 the genjutsu form's "add another photo" (its photo picker
 * opens), kind 2 the "info" badge under a result (its info sheet opens, PanelContentLambda kind 4).
 */
public final class StateActionLambda implements ActionCallback3 {
    private final MutableState state;

    public StateActionLambda(int kind, MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
