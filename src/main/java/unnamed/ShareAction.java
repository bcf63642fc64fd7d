package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * A context-menu item of a text classification: its action at index, or (index -1) the
 * classification's own label, icon and intent.
 */
public final class ShareAction {
    public final Object tag;
    public final TextClassification classification;
    public final int index;
    public final Drawable icon;

    public ShareAction(Object tag, TextClassification classification, int index, Drawable icon) {
        this.tag = tag;
        this.classification = classification;
        this.index = index;
        this.icon = icon;
    }

    public CharSequence label() {
        return index < 0 ? classification.getLabel() : classification.getActions().get(index).getTitle();
    }

    /** Runs the item: the action's pending intent, or the classification's intent or listener. */
    public void perform(Context context) throws PendingIntent.CanceledException {
        if (index >= 0) {
            RemoteAction action = classification.getActions().get(index);
            action.getActionIntent().send();
        } else if (classification.getIntent() != null) {
            context.startActivity(classification.getIntent());
        } else {
            classification.getOnClickListener().onClick(null);
        }
    }
}
