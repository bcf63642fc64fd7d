package unnamed;

import androidx.compose.runtime.MutableState;

/** A field's edit handler: kind 1 puts the edited text into the state (the top-up amount). */
public final class ChangeLambda implements wf1 {
    private final int kind;
    private final MutableState state;

    public ChangeLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a(Object text) {
        this.state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
