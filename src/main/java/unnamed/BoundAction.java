package unnamed;

import android.content.Context;

import kotlin.Unit;

/** The open text item's share button (kind 3): hands the item's text to the system's share sheet. */
public final class BoundAction implements ActionCallback3 {
    public final int kind;
    public final Context context;
    public final Attachment item;

    public BoundAction(int kind, Context context, Attachment item) {
        this.kind = kind;
        this.context = context;
        this.item = item;
    }

    @Override
    public Object invoke() {
        ShareHelper.INSTANCE.shareText(context, item.text);
        return Unit.INSTANCE;
    }
}
