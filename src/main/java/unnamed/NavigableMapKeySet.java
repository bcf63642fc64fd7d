/*
 * Presents a multimap's keys as a NavigableSet over a navigable map. Nearest-key queries return
 * the map's keys directly. Polling takes the first key of an ascending or descending iterator and
 * removes it through that iterator. Each descending or bounded set is a new NavigableMapKeySet
 * over the map's matching view, with the same owner.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

/**
 * Navigable key set of a multimap over a navigable map; its nearest-key lookups read the map, and
 * polling or removing a key drops all that key's values from the multimap.
 */
public final class NavigableMapKeySet extends SortedMapKeySet implements NavigableSet {

    public NavigableMapKeySet(MapSetFactory multimap, NavigableMap map) {
        super(multimap, map);
    }

    @Override
    public NavigableMap getMap() {
        return (NavigableMap) this.map;
    }

    @Override
    public Object lower(Object key) {
        // With keys 10 and 20, lower(10) is null, floor(15) is 10, ceiling(15) is 20 and
        // higher(20) is null.
        return getMap().lowerKey(key);
    }

    @Override
    public Object floor(Object key) {
        return getMap().floorKey(key);
    }

    @Override
    public Object ceiling(Object key) {
        return getMap().ceilingKey(key);
    }

    @Override
    public Object higher(Object key) {
        return getMap().higherKey(key);
    }

    @Override
    public Object pollFirst() {
        return pollFirstOf(iterator());
    }

    @Override
    public Object pollLast() {
        // The descending iterator yields the highest key first, so one helper serves both ends.
        return pollFirstOf(descendingIterator());
    }

    /** Removes and returns the iterator's first key (with its values), or null when there is none. */
    private static Object pollFirstOf(Iterator keys) {
        // An empty set polls to null instead of throwing.
        if (!keys.hasNext()) {
            return null;
        }
        Object key = keys.next();
        // Removing through the iterator rather than by key keeps the removal inside the view the
        // key came from.
        keys.remove();
        return key;
    }

    @Override
    public NavigableSet descendingSet() {
        return new NavigableMapKeySet(owner, getMap().descendingMap());
    }

    @Override
    public Iterator descendingIterator() {
        // This iterates a fresh descending set with the same owner, so its remove() reaches the
        // same multimap.
        return descendingSet().iterator();
    }

    @Override
    public NavigableSet subSet(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return new NavigableMapKeySet(owner, getMap().subMap(fromKey, fromInclusive, toKey, toInclusive));
    }

    @Override
    public NavigableSet headSet(Object toKey, boolean inclusive) {
        return new NavigableMapKeySet(owner, getMap().headMap(toKey, inclusive));
    }

    @Override
    public NavigableSet tailSet(Object fromKey, boolean inclusive) {
        return new NavigableMapKeySet(owner, getMap().tailMap(fromKey, inclusive));
    }

    @Override
    public SortedSet headSet(Object toKey) {
        return headSet(toKey, false);
    }

    @Override
    public SortedSet subSet(Object fromKey, Object toKey) {
        // As SortedSet asks, the lower bound is inclusive and the upper exclusive: keys 1, 2 and 3
        // give subSet(1, 3) = {1, 2}.
        return subSet(fromKey, true, toKey, false);
    }

    @Override
    public SortedSet tailSet(Object fromKey) {
        return tailSet(fromKey, true);
    }
}
