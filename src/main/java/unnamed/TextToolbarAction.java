/*
 * The text toolbar's actions, each pairing a ToolbarCommands command with a label string and an
 * icon attribute.
 */
package unnamed;

import android.os.Build;

public enum TextToolbarAction {
    Cut(ToolbarCommands.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(ToolbarCommands.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(ToolbarCommands.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(ToolbarCommands.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill has no icon (0), and on SDK 26 and below its label is the fixed id 2131820573
     * instead of android.R.string.autofill.
     */
    Autofill(ToolbarCommands.AUTOFILL, Build.VERSION.SDK_INT <= 26 ? 2131820573 : android.R.string.autofill, 0);

    public final Object command;
    public final int icon;
    public final int label;

    /**
     * The order is command, label, icon, so each constant lists the string before the drawable
     * attribute.
     */
    TextToolbarAction(Object command, int label, int icon2) {
        this.command = command;
        this.label = label;
        this.icon = icon2;
    }
}
