package unnamed.sheet;

import unnamed.ActionCallback3;

/**
 * A sheet's dismiss action: runs the sheet's dismiss callback and answers true, as handled. (The
 * project's other {@code ActionLambda} is a suspend block of the sign-in and chat screens.)
 */
public final class ActionLambda implements ActionCallback3 {
    private final ActionCallback3 onDismiss;

    public ActionLambda(ActionCallback3 onDismiss, int kind) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        onDismiss.invoke();
        return Boolean.TRUE;
    }
}
