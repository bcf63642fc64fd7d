package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs {@link EditorToolPanel#toolPickerSheet} again with the same arguments when its scope is
 * invalidated; kind is the compiled lambda's.
 */
public final class ToolPickerRestart implements Function2 {
    private final ArrayList groups;
    private final ToolDescriptor selected;
    private final Callback3 onSelect;
    private final ActionCallback3 onDismiss;
    private final int changed;
    private final int kind;

    public ToolPickerRestart(ArrayList groups, ToolDescriptor selected, Callback3 onSelect, ActionCallback3 onDismiss,
            int changed, int kind) {
        this.groups = groups;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        EditorToolPanel.toolPickerSheet(groups, selected, onSelect, onDismiss, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
