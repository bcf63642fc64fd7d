package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link MessageComponents#itemDetail} again with the same arguments when its scope is invalidated. */
public final class DetailViewRestarter implements Function2 {
    private final Attachment item;
    private final ApiClient client;
    private final boolean canEdit;
    private final Callback3 onAction;
    private final ActionCallback3 onDismiss;
    private final ActionCallback3 onPrimaryTask;
    private final ActionCallback3 onSecondaryTask;
    private final int changedFlags;
    private final int branch;

    public DetailViewRestarter(Attachment item, ApiClient client, boolean canEdit, Callback3 onAction, ActionCallback3 onDismiss, ActionCallback3 onPrimaryTask, ActionCallback3 onSecondaryTask, int changedFlags, int branch) {
        this.item = item;
        this.client = client;
        this.canEdit = canEdit;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onPrimaryTask = onPrimaryTask;
        this.onSecondaryTask = onSecondaryTask;
        this.changedFlags = changedFlags;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MessageComponents.itemDetail(item, client, canEdit, onAction, onDismiss, onPrimaryTask, onSecondaryTask, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
