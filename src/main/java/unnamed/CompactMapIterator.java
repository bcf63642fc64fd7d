package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the array entries of a {@link CompactMap} (one that has no delegate yet), giving by
 * kind 0 the keys, 1 the entries, and any other kind the values. remove takes out the entry just
 * returned; a change to the map by other means makes the next call throw
 * ConcurrentModificationException.
 */
public final class CompactMapIterator implements Iterator {
    public final CompactMap map;
    public final int kind;
    private int next;
    private int last = -1;
    private int expectedModCount;

    public CompactMapIterator(CompactMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.expectedModCount = map.modCount;
    }

    private void checkUnchanged() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return next < map.compactSize;
    }

    @Override
    public Object next() {
        checkUnchanged();
        if (next >= map.compactSize) {
            throw new NoSuchElementException();
        }
        last = next++;
        switch (kind) {
            case 0:
                return map.keys[last];
            case 1:
                return new AbstractMap.SimpleImmutableEntry(map.keys[last], map.values[last]);
            default:
                return map.values[last];
        }
    }

    @Override
    public void remove() {
        checkUnchanged();
        if (last < 0) {
            throw new IllegalStateException("next() has not been called");
        }
        map.removeAt(last);
        next = last;
        last = -1;
        expectedModCount = map.modCount;
    }
}
