package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/**
 * The rows of a menu being built: each item with its label (a composable giving the text), its
 * icon (a composable, or null) and its tap; {@link #DIVIDER} between groups.
 */
public final class MenuBuilder {
    /** The row that divides groups. */
    public static final Object DIVIDER = MenuSeparator.INSTANCE;

    public final ArrayList<Object> items = new ArrayList<>();

    /** One row of the menu. */
    public static final class Item {
        public final Function2 label;
        public final ComposableContent icon;
        public final ActionCallback3 onClick;

        Item(Function2 label, ComposableContent icon, ActionCallback3 onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }

    /** Adds an item; bit 2 of defaults set leaves it without an icon whatever is passed. */
    public static void addItem(MenuBuilder builder, Function2 label, ComposableContent icon, ActionCallback3 onClick,
            int defaults) {
        builder.items.add(new Item(label, (defaults & 2) != 0 && icon == null ? null : icon, onClick));
    }
}
