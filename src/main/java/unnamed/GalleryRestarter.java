/*
 * Holds the arguments of one gallery call so the composition can replay it; the composer arrives
 * as invoke's first argument and the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link MessageComponents#gallery} again with the same arguments when its scope is invalidated. */
public final class GalleryRestarter implements Function2 {
    private final int changedFlags;
    private final int kind;
    private final ApiClient client;
    private final Callback3 onAction;
    private final boolean canEdit;

    public GalleryRestarter(int changedFlags, int kind, ApiClient client, Callback3 onAction, boolean canEdit) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.client = client;
        this.onAction = onAction;
        this.canEdit = canEdit;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags recorded at the original call get their lowest bit set before
        // ComposeUtils.updateChangedFlags turns them into the flags of this call.
        MessageComponents.gallery(client, onAction, canEdit, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
