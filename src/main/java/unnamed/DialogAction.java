package unnamed;

import kotlin.Unit;

public final class DialogAction implements Callback3 {
    public final AlertDialogHolder dialog;
    public final int mode;

    public DialogAction(AlertDialogHolder dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    /**
     * Mode 0 shows the dialog and returns a result wrapping it; any other mode handles dismissal
     * and calls m.b only when n.a is true.
     */
    @Override
    public final Object a(Object options) {
        if (this.mode != 0) {
            DismissEvent event = (DismissEvent) options;
            if (this.dialog.n.a) {
                this.dialog.m.b();
            }
            return Unit.INSTANCE;
        }
        ShowEvent event2 = (ShowEvent) options;
        this.dialog.show();
        return new DialogResult(1, this.dialog);
    }
}
