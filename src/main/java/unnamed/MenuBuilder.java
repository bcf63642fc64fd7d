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

    /** Adds an item (a null icon for none); defaults marks the arguments left unset, which its callers all pass. */
    public static void addItem(MenuBuilder builder, Function2 label, ComposableContent icon, ActionCallback3 onClick,
            int defaults) {
        builder.items.add(new Item(label, icon, onClick));
    }
}
