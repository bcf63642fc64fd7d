package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A map that keeps a few entries in two parallel arrays, in insertion order and found by a linear
 * scan, which costs less memory than a hash map. Once it grows past {@link #COMPACT_LIMIT}
 * entries it moves them into a {@link LinkedHashMap} delegate (same order) that holds everything
 * from then on.
 */
public final class CompactMap extends AbstractMap implements Serializable {
    /** Most entries kept in the arrays before the map moves to its delegate. */
    public static final int COMPACT_LIMIT = 8;

    Object[] keys = new Object[COMPACT_LIMIT];
    Object[] values = new Object[COMPACT_LIMIT];
    int compactSize;
    /** Counts changes to the arrays, so that iterators can tell when the map changed under them. */
    int modCount;
    private LinkedHashMap delegate;
    private transient Set entrySetView;

    /** The hash map that holds the entries once the map outgrew its arrays, or null before that. */
    public Map delegateOrNull() {
        return delegate;
    }

    @Override
    public int size() {
        Map d = delegate;
        return d != null ? d.size() : compactSize;
    }

    private int indexOf(Object key) {
        for (int i = 0; i < compactSize; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        Map d = delegate;
        return d != null ? d.containsKey(key) : indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        Map d = delegate;
        if (d != null) {
            return d.get(key);
        }
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    @Override
    public Object put(Object key, Object value) {
        Map d = delegate;
        if (d != null) {
            return d.put(key, value);
        }
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (compactSize == COMPACT_LIMIT) {
            LinkedHashMap moved = new LinkedHashMap(COMPACT_LIMIT * 2);
            for (int i = 0; i < compactSize; i++) {
                moved.put(keys[i], values[i]);
            }
            moved.put(key, value);
            delegate = moved;
            keys = null;
            values = null;
            compactSize = 0;
            modCount++;
            return null;
        }
        keys[compactSize] = key;
        values[compactSize] = value;
        compactSize++;
        modCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        Map d = delegate;
        if (d != null) {
            return d.remove(key);
        }
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        removeAt(index);
        return old;
    }

    /** Removes the array entry at index, moving the later entries down to keep their order. */
    void removeAt(int index) {
        int moved = compactSize - index - 1;
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        compactSize--;
        keys[compactSize] = null;
        values[compactSize] = null;
        modCount++;
    }

    @Override
    public void clear() {
        Map d = delegate;
        if (d != null) {
            d.clear();
            return;
        }
        for (int i = 0; i < compactSize; i++) {
            keys[i] = null;
            values[i] = null;
        }
        compactSize = 0;
        modCount++;
    }

    @Override
    public Set entrySet() {
        Set view = entrySetView;
        if (view == null) {
            view = new AbstractSet() {
                @Override
                public int size() {
                    return CompactMap.this.size();
                }

                @Override
                public Iterator iterator() {
                    Map d = delegate;
                    return d != null ? d.entrySet().iterator() : new CompactMapIterator(CompactMap.this, 1);
                }

                @Override
                public void clear() {
                    CompactMap.this.clear();
                }
            };
            entrySetView = view;
        }
        return view;
    }
}
