package unnamed;

/**
 * The keys of a window of a lazy list's items, those from {@link #startIndex} to an end index,
 * taken once, so that the items near the visible ones are found by key without asking every item;
 * a key outside the window is not found.
 */
public class IntervalContentList {
    /** The window's keys, the first being the key of the item at {@link #startIndex}. */
    public final Object[] items;
    public final int startIndex;

    /** The window of items first to last (both included, kept within the list). */
    public IntervalContentList(ItemProvider provider, int first, int last) {
        startIndex = Math.max(0, first);
        int end = Math.min(last, provider.getItemCount() - 1);
        items = new Object[Math.max(0, end - startIndex + 1)];
        for (int i = 0; i < items.length; i++) {
            items[i] = provider.getKey(startIndex + i);
        }
    }

    /** The index of the item with this key in the window, or -1. */
    public int findIndex(Object key) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(key)) {
                return startIndex + i;
            }
        }
        return -1;
    }
}
