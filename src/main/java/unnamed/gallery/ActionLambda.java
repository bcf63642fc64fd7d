package unnamed.gallery;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import unnamed.ActionCallback3;

/**
 * An item's report (kind 3) or delete (kind 4) button: flips the flag that shows the report sheet
 * or the delete confirmation (so it also closes them). unnamed.ActionLambda is another class under
 * this name.
 */
public final class ActionLambda implements ActionCallback3 {
    private final MutableState shown;

    public ActionLambda(int kind, MutableState shown) {
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        shown.setValue(!(Boolean) shown.getValue());
        return Unit.INSTANCE;
    }
}
