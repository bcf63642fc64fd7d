package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates every value of a multimap, key by key. Removing a value takes one off the multimap's
 * value count and drops the key once its collection is empty.
 */
public final class MultimapValueIterator implements Iterator {
    public final MapSetFactory multimap;
    private final Iterator keyEntries;
    private Collection currentValues;
    private Iterator valueIterator;

    public MultimapValueIterator(MapSetFactory multimap) {
        this.multimap = multimap;
        this.keyEntries = multimap.map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keyEntries.hasNext() || (valueIterator != null && valueIterator.hasNext());
    }

    @Override
    public Object next() {
        while (valueIterator == null || !valueIterator.hasNext()) {
            if (!keyEntries.hasNext()) {
                throw new NoSuchElementException();
            }
            currentValues = (Collection) ((Map.Entry) keyEntries.next()).getValue();
            valueIterator = currentValues.iterator();
        }
        return valueIterator.next();
    }

    @Override
    public void remove() {
        if (valueIterator == null) {
            throw new IllegalStateException("next() has not been called");
        }
        valueIterator.remove();
        multimap.totalSize--;
        if (currentValues.isEmpty()) {
            keyEntries.remove();
        }
    }
}
