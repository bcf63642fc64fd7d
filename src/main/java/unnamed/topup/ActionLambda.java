package unnamed.topup;

import androidx.compose.runtime.MutableState;
import unnamed.ActionCallback3;

/**
 * The top-up screen's custom amount card (kind 3): choosing it sets the mode to "custom" and clears
 * the message and the error. unnamed.ActionLambda is another class under this name.
 */
public final class ActionLambda implements ActionCallback3 {
    private final MutableState mode;
    private final MutableState message;
    private final MutableState error;
    private final int kind;

    public ActionLambda(MutableState mode, MutableState message, MutableState error, int kind) {
        this.mode = mode;
        this.message = message;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.mode.setValue("custom");
        this.message.setValue(null);
        this.error.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
