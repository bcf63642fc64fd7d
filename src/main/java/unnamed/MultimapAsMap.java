package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A multimap seen as a map from each key to its values, backed by (a part of) the multimap's own
 * map. Value collections are handed out read-only; removing a key or an entry drops its values
 * from the multimap and keeps {@link MapSetFactory#totalSize} in step.
 */
public class MultimapAsMap extends BackedMap {
    public final MapSetFactory multimap;
    private transient Set entrySetView;
    private transient Set keySetView;

    public MultimapAsMap(MapSetFactory multimap, Map submap) {
        super(submap);
        this.multimap = multimap;
    }

    /** The values of the key, read-only, or null when the key has none. */
    @Override
    public Object get(Object key) {
        Collection values = (Collection) backing.get(key);
        return values == null ? null : readOnly(values);
    }

    /** Removes the key and returns a copy of the values it had, or null. */
    @Override
    public Object remove(Object key) {
        Collection values = (Collection) backing.remove(key);
        if (values == null) {
            return null;
        }
        ArrayList removed = new ArrayList(values);
        multimap.totalSize -= values.size();
        values.clear();
        return removed;
    }

    @Override
    public void clear() {
        if (backing == multimap.map) {
            multimap.clear();
        } else {
            Iterator it = entrySet().iterator();
            while (it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }

    @Override
    public Set keySet() {
        Set view = keySetView;
        if (view == null) {
            view = createKeySet();
            keySetView = view;
        }
        return view;
    }

    /** The key set view; sorted views give a sorted key set. */
    protected Set createKeySet() {
        return new AbstractCollectionView(multimap, backing);
    }

    @Override
    public Set entrySet() {
        Set view = entrySetView;
        if (view == null) {
            view = new AbstractSet() {
                @Override
                public int size() {
                    return backing.size();
                }

                @Override
                public Iterator iterator() {
                    return new EntryIterator();
                }
            };
            entrySetView = view;
        }
        return view;
    }

    /** Wraps a backing entry as a key with read-only values, or gives null for null. */
    protected Map.Entry wrapEntry(Map.Entry entry) {
        if (entry == null) {
            return null;
        }
        Collection values = (Collection) entry.getValue();
        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), readOnly(values));
    }

    /** A read-only view of a value collection that compares equal as lists or sets do. */
    protected static Collection readOnly(Collection values) {
        if (values instanceof List) {
            return Collections.unmodifiableList((List) values);
        }
        if (values instanceof Set) {
            return Collections.unmodifiableSet((Set) values);
        }
        return Collections.unmodifiableCollection(values);
    }

    /** Entries of the backing map, wrapped; remove drops the key's values from the multimap. */
    private final class EntryIterator implements Iterator {
        private final Iterator entries = backing.entrySet().iterator();
        private Collection currentValues;

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        @Override
        public Object next() {
            Map.Entry entry = (Map.Entry) entries.next();
            currentValues = (Collection) entry.getValue();
            return wrapEntry(entry);
        }

        @Override
        public void remove() {
            if (currentValues == null) {
                throw new IllegalStateException("next() has not been called");
            }
            entries.remove();
            multimap.totalSize -= currentValues.size();
            currentValues.clear();
            currentValues = null;
        }
    }
}
