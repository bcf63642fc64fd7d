package unnamed.textmenu;

import unnamed.Callback3;
import unnamed.MenuEntry;

/**
 * An item of the text context menu: its label, an icon (a drawable resource, 0 for none) and what
 * a tap does, given the menu's controller. (The project's other {@code MenuAction} fills the text
 * toolbar's action mode.)
 */
public final class MenuAction implements MenuEntry {
    public final String label;
    public final int iconRes;
    public final Callback3 onClick;

    public MenuAction(String label, int iconRes, Callback3 onClick) {
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}
