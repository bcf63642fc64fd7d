package unnamed;

/** The line between groups of the text context menu's entries. */
public final class MenuSeparator implements MenuEntry {
    public static final MenuSeparator INSTANCE = new MenuSeparator();
}
