/*
 * Runs a tapped text-classification action by sending its pending intent, logging rather than
 * throwing when that intent was cancelled.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import kotlin.Unit;

/** A text classification's action tapped: sends its intent. */
public final class RemoteActionLambda implements ActionCallback3 {
    public final RemoteAction action;

    public RemoteActionLambda(int kind, RemoteAction action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            Logger2.error("The text action's intent was cancelled.");
        }
        return Unit.INSTANCE;
    }
}
