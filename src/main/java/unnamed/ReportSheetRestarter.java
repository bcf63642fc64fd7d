/*
 * Holds the six arguments of one reportSheet call so that invoking it with a composer repeats that
 * call; the second invoke argument is ignored and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link MessageComponents#reportSheet} again with the same arguments when its scope is invalidated. */
public final class ReportSheetRestarter implements Function2 {
    private final SpacerHolder boxScope;
    private final ApiClient client;
    private final Attachment item;
    private final ActionCallback3 onClose;
    private final ActionCallback3 onEdit;
    private final int changedFlags;

    public ReportSheetRestarter(SpacerHolder boxScope, ApiClient client, Attachment item, ActionCallback3 onClose, ActionCallback3 onEdit, int changedFlags) {
        this.boxScope = boxScope;
        this.client = client;
        this.item = item;
        this.onClose = onClose;
        this.onEdit = onEdit;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags get bit 0 set before updateChangedFlags, which marks the repeated
        // reportSheet call as a forced re-run.
        MessageComponents.reportSheet(boxScope, client, item, onClose, onEdit, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
