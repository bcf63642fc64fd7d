/*
 * Keeps the eight arguments of one EditorToolPanel.toolRow call and the flags it ran with, so
 * invoke can compose that row again with a fresh Composer. The nullable lockReason and previewRes
 * go back exactly as they were stored.
 */
package unnamed;

import kotlin.Unit;

/** Restarts {@link EditorToolPanel#toolRow} with its arguments. */
public final class ToolRowRestart implements SuspendFunction {
    private final int iconRes;
    private final String title;
    private final String description;
    private final String badge;
    private final boolean selected;
    private final ActionCallback3 onClick;
    private final String lockReason;
    private final Integer previewRes;
    private final int changed;

    public ToolRowRestart(int iconRes, String title, String description, String badge, boolean selected,
            ActionCallback3 onClick, String lockReason, Integer previewRes, int changed) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.badge = badge;
        this.selected = selected;
        this.onClick = onClick;
        this.lockReason = lockReason;
        this.previewRes = previewRes;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Reruns toolRow with the stored values and ignores changedArg. The saved changed flags
        // get their lowest bit set and pass through updateChangedFlags.
        EditorToolPanel.toolRow(iconRes, title, description, badge, selected, onClick, lockReason, previewRes,
                (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
