/*
 * Restart block for the info row: when recomposition calls it, it draws the same label and value
 * again with the flags it saved.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link MessageComponents#infoRow} again with the same arguments when its scope is invalidated. */
public final class RowRestarter implements Function2 {
    private final int changedFlags;
    private final int kind;
    private final String label;
    private final String value;

    public RowRestarter(int changedFlags, int kind, String label, String value) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the saved flags before ComposeUtils.updateChangedFlags adjusts
        // them; the second argument is ignored.
        MessageComponents.infoRow(label, value, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
