package unnamed.snap;

/** The requests waiting to be shown, oldest first: {@link #items} up to {@link #size}. */
public final class NodeQueue {
    public Object[] items;
    public int size;

    public NodeQueue(int capacity) {
        items = new Object[capacity];
    }

    public void add(Object item) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, Math.max(4, size * 2));
        }
        items[size++] = item;
    }

    public void remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                System.arraycopy(items, i + 1, items, i, size - i - 1);
                items[--size] = null;
                return;
            }
        }
    }
}
