package unnamed;

import java.util.List;

/** What the text context menu offers for a selection, in order ({@link TaskRunner3} kind 11 lays them out). */
public final class TextContextMenu {
    public final List<MenuEntry> items;

    public TextContextMenu(List<MenuEntry> items) {
        this.items = items;
    }
}
