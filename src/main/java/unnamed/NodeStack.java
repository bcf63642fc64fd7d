package unnamed;

import java.util.Arrays;

/** A growable array: the first {@link #size} slots of {@link #items} are in use, oldest first. */
public final class NodeStack {
    public Object[] items;
    public int size;

    public NodeStack(Object[] items) {
        this.items = items;
    }

    /** Adds an item at the end. */
    public void push(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = item;
    }
}
