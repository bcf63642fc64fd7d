/*
 * Gives a multimap keyed by a navigable map the full NavigableMap surface. Key lookups return the
 * backing map's keys as they are. Entry lookups pass the backing entry through wrapEntry. Each
 * descending or bounded view is a new NavigableAsMap over the backing map's own view, with the
 * same multimap. Polling takes the first entry of an ascending or descending entry iterator and
 * removes it through that iterator. The key set comes from createKeySet as a NavigableMapKeySet
 * over the same backing map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

/**
 * {@link SortedAsMap} over a navigable map: the nearest-key lookups, descending and bounded views
 * all stay views of the same multimap. Entries handed out carry read-only values; polled entries
 * carry a copy, as their values have left the multimap.
 */
public final class NavigableAsMap extends SortedAsMap implements NavigableMap {

    public NavigableAsMap(MapSetFactory multimap, NavigableMap submap) {
        super(multimap, submap);
    }

    /**
     * The constructor takes its backing only as a NavigableMap, and this cast relies on that.
     */
    public NavigableMap navigableBacking() {
        return (NavigableMap) backing;
    }

    @Override
    public Map.Entry lowerEntry(Object key) {
        // Entry lookups wrap the backing entry, while the key lookups beside them need no
        // wrapping.
        return wrapEntry(navigableBacking().lowerEntry(key));
    }

    @Override
    public Object lowerKey(Object key) {
        return navigableBacking().lowerKey(key);
    }

    @Override
    public Map.Entry floorEntry(Object key) {
        return wrapEntry(navigableBacking().floorEntry(key));
    }

    @Override
    public Object floorKey(Object key) {
        return navigableBacking().floorKey(key);
    }

    @Override
    public Map.Entry ceilingEntry(Object key) {
        return wrapEntry(navigableBacking().ceilingEntry(key));
    }

    @Override
    public Object ceilingKey(Object key) {
        return navigableBacking().ceilingKey(key);
    }

    @Override
    public Map.Entry higherEntry(Object key) {
        return wrapEntry(navigableBacking().higherEntry(key));
    }

    @Override
    public Object higherKey(Object key) {
        return navigableBacking().higherKey(key);
    }

    @Override
    public Map.Entry firstEntry() {
        return wrapEntry(navigableBacking().firstEntry());
    }

    @Override
    public Map.Entry lastEntry() {
        return wrapEntry(navigableBacking().lastEntry());
    }

    @Override
    public Map.Entry pollFirstEntry() {
        // The ascending iterator's first entry is the one with the lowest key.
        return pollEntry(entrySet().iterator());
    }

    @Override
    public Map.Entry pollLastEntry() {
        // The descending view's first entry has the highest key, and removal through its iterator
        // reaches the same multimap.
        return pollEntry(descendingMap().entrySet().iterator());
    }

    /** Takes the iterator's first entry out of the multimap and returns it with a copy of its values. */
    private Map.Entry pollEntry(Iterator entries) {
        // An empty map or view polls to null instead of throwing.
        if (!entries.hasNext()) {
            return null;
        }
        Map.Entry entry = (Map.Entry) entries.next();
        // The values are copied before remove(), so the returned entry still holds them after its
        // key has left the multimap.
        ArrayList values = new ArrayList((Collection) entry.getValue());
        entries.remove();
        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), values);
    }

    @Override
    public NavigableMap descendingMap() {
        // This is a view, not a copy: it is built over the backing map's descending view and
        // shares the multimap, so writes through it reach this map.
        return new NavigableAsMap(multimap, navigableBacking().descendingMap());
    }

    @Override
    public NavigableSet navigableKeySet() {
        // The cast works only while keySet() yields a NavigableSet, such as the NavigableMapKeySet
        // that createKeySet builds.
        return (NavigableSet) keySet();
    }

    @Override
    public NavigableSet descendingKeySet() {
        return descendingMap().navigableKeySet();
    }

    @Override
    public NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return new NavigableAsMap(multimap, navigableBacking().subMap(fromKey, fromInclusive, toKey, toInclusive));
    }

    @Override
    public NavigableMap headMap(Object toKey, boolean inclusive) {
        return new NavigableAsMap(multimap, navigableBacking().headMap(toKey, inclusive));
    }

    @Override
    public NavigableMap tailMap(Object fromKey, boolean inclusive) {
        return new NavigableAsMap(multimap, navigableBacking().tailMap(fromKey, inclusive));
    }

    @Override
    public SortedMap headMap(Object toKey) {
        // The end is exclusive, as SortedMap asks: with keys 1, 2 and 3, headMap(2) holds only 1.
        return headMap(toKey, false);
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        // The start is inclusive and the end exclusive: with keys 1, 2 and 3, subMap(1, 3) holds 1
        // and 2.
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        // The start is inclusive: with keys 1, 2 and 3, tailMap(2) holds 2 and 3.
        return tailMap(fromKey, true);
    }

    @Override
    protected Set createKeySet() {
        return new NavigableMapKeySet(multimap, navigableBacking());
    }
}
