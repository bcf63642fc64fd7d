package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Key set of a multimap, backed by the map from key to value collection (the whole multimap's map
 * or a part of it). Removing a key drops all its values and keeps the multimap's value count
 * ({@link MapSetFactory#totalSize}) in step.
 */
public class AbstractCollectionView extends AbstractSet {
    public final MapSetFactory multimap;
    /** Key to value collection; a live part of the multimap's map. */
    public final Map map;

    public AbstractCollectionView(MapSetFactory multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Iterator iterator() {
        Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            private Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                current = (Map.Entry) entries.next();
                return current.getKey();
            }

            @Override
            public void remove() {
                if (current == null) {
                    throw new IllegalStateException("next() has not been called");
                }
                Collection values = (Collection) current.getValue();
                multimap.totalSize -= values.size();
                values.clear();
                entries.remove();
                current = null;
            }
        };
    }

    /** Removes the key with all its values; true when the key had any. */
    @Override
    public boolean remove(Object key) {
        Collection values = (Collection) map.remove(key);
        if (values == null) {
            return false;
        }
        int count = values.size();
        values.clear();
        multimap.totalSize -= count;
        return count > 0;
    }

    @Override
    public void clear() {
        Iterator it = iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }
}
