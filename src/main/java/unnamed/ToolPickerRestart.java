/*
 * Holds the arguments of one EditorToolPanel.toolPickerSheet call so the composer can run that
 * call again. invoke passes the stored values back unchanged, together with the Composer it is
 * handed and the saved flags.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/** Restarts {@link EditorToolPanel#toolPickerSheet} with its arguments. */
public final class ToolPickerRestart implements SuspendFunction {
    private final ArrayList groups;
    private final ToolDescriptor selected;
    private final Callback3 onSelect;
    private final ActionCallback3 onDismiss;
    private final int changed;

    public ToolPickerRestart(ArrayList groups, ToolDescriptor selected, Callback3 onSelect, ActionCallback3 onDismiss,
            int changed, int kind) {
        this.groups = groups;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The first argument becomes the sheet's Composer, and changedArg is never read. The saved
        // flags get their lowest bit set and go through updateChangedFlags.
        EditorToolPanel.toolPickerSheet(groups, selected, onSelect, onDismiss, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
