package unnamed;

/**
 * A list's layout manager as its prefetch pass sees it: a linear run of visible positions, which
 * positions to prefetch first and next to a scroll, and the most positions one pass stored.
 */
public class PrefetchRegistry {
    /** Whether the list prefetches items at all. */
    public boolean enabled = true;
    /** The most (position, distance) pairs a pass has stored so far. */
    public int maxCount;
    /** Whether that pass was a nested list's initial prefetch. */
    public boolean lastNested;
    /** True for a vertical list: dy scrolls it; otherwise dx does. */
    public boolean vertical = true;
    /** The first and last positions on screen (-1 when none is laid out). */
    public int firstVisible = -1;
    public int lastVisible = -1;
    /** Pixels between the edge of the last (or first) visible item and the viewport's edge. */
    public int edgeOffset;
    /** How many items a nested list lays out ahead when it first comes on screen. */
    public int initialPrefetchItemCount = 2;

    /** A nested list's first items: from the first visible position (or 0) on, at distance 0. */
    public void collect(int itemCount, PrefetchPositionBuffer buffer) {
        int start = firstVisible < 0 ? 0 : firstVisible;
        for (int i = 0; i < initialPrefetchItemCount && start + i < itemCount; i++) {
            buffer.addPosition(start + i, 0);
        }
    }

    /** The item a scroll by (dx, dy) brings on screen next, with how far it is from the edge. */
    public void collectRange(int dx, int dy, int itemCount, PrefetchPositionBuffer buffer) {
        int delta = vertical ? dy : dx;
        if (delta == 0 || itemCount == 0 || firstVisible < 0) {
            return;
        }
        int position = delta > 0 ? lastVisible + 1 : firstVisible - 1;
        if (position >= 0 && position < itemCount) {
            buffer.addPosition(position, Math.max(0, edgeOffset));
        }
    }
}
