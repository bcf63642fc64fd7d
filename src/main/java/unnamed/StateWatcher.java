package unnamed;

import androidx.compose.runtime.MutableState;

/** A text field's change under the section form's name (kind 7): the typed text goes into its state ({@link SetterLambda}). */
public final class StateWatcher extends SetterLambda {
    public StateWatcher(int kind, MutableState state) {
        super(kind, state);
    }
}
