package unnamed;

/** The shown text context menu: whether it is open; a tapped entry closes it. */
public final class MenuController {
    public final MutableState2 open = ComposerHelpers.stateOf(Boolean.FALSE);

    public void close() {
        open.setValue(Boolean.FALSE);
    }

    /** The menu's entries, as the platform's action mode lists them (ActionModeCallbackAdapter). */
    public final java.util.List<unnamed.textmenu.MenuAction> actions = new java.util.ArrayList<>();
    /** Where the menu stands on screen, in pixels. */
    public BoundsRect bounds = BoundsRect.EMPTY;

    /** Puts the entries' labels in the platform menu; true when it holds any, so the mode shows. */
    public boolean fill(android.view.Menu menu) {
        menu.clear();
        for (unnamed.textmenu.MenuAction action : actions) {
            menu.add(action.label);
        }
        return menu.size() > 0;
    }
}
