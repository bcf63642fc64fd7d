package unnamed;

import android.content.DialogInterface;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;

public final class DialogAction implements Callback3 {
    public final DialogWindow.Holder dialog;
    public final int mode;

    public DialogAction(DialogWindow.Holder dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    /**
     * Mode 0 shows the dialog and returns a result that closes it; any other mode is the dialog's
     * cancel (a back press) and calls its onDismiss when it has one.
     */
    @Override
    public final Object invoke(Object options) {
        if (this.mode != 0) {
            DialogInterface event = (DialogInterface) options;
            if (this.dialog.onDismiss != null) {
                this.dialog.onDismiss.invoke();
            }
            return Unit.INSTANCE;
        }
        DisposableEffectScope event2 = (DisposableEffectScope) options;
        this.dialog.dialog.show();
        return (DisposableEffectResult) this.dialog.dialog::dismiss;
    }
}
