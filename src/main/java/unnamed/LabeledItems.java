/*
 * Holds a string label together with a list of items, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class LabeledItems {
    public final String label;
    public final List items;

    public LabeledItems(String str, List list) {
        this.label = str;
        this.items = list;
    }
}
