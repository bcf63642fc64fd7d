/*
 * Holds every argument of one MessageComponents.infoSheet call and, when invoked with a Composer,
 * repeats that call with the same box scope, details, item and close callback, so the sheet can be
 * rebuilt on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link MessageComponents#infoSheet} again with the same arguments when its scope is invalidated. */
public final class SheetRestarter implements Function2 {
    private final SpacerHolder boxScope;
    private final ResultDetails details;
    private final Attachment item;
    private final ActionCallback3 onClose;
    private final int changedFlags;
    private final int arity;
    private final boolean flag;

    public SheetRestarter(SpacerHolder boxScope, ResultDetails details, Attachment item, ActionCallback3 onClose, int changedFlags, int arity, boolean flag) {
        this.boxScope = boxScope;
        this.details = details;
        this.item = item;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.arity = arity;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed flags, with bit 1 set, go through ComposeUtils.updateChangedFlags
        // before being passed back to infoSheet.
        MessageComponents.infoSheet(boxScope, details, item, onClose, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
