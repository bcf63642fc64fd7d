package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A click that turns a flag on: kind 1 the genjutsu form's "add another photo" (its photo picker
 * opens), kind 2 the "info" badge under a result (its info sheet opens, PanelContentLambda kind 4);
 * kind 0 is the genjutsu prompt's «@ویدیو» chip, which puts that mention in the prompt.
 */
public final class StateActionLambda implements ActionCallback3 {
    private final int kind;
    private final MutableState state;

    public StateActionLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            CompositionUtils.insertMention((MutableState2) state, "@\u0648\u06cc\u062f\u06cc\u0648");
            return Unit.INSTANCE;
        }
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
