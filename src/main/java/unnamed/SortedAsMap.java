/*
 * Keeps the multimap's map view sorted by delegating to a sorted backing map. The ordering queries
 * read that map directly. Each range query wraps the backing map's range view in a new SortedAsMap
 * that shares the same multimap.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;

/**
 * {@link MultimapAsMap} over a sorted map: keeps the sorted operations, and its sub-maps and key
 * set are views of the same multimap.
 */
public class SortedAsMap extends MultimapAsMap implements SortedMap {

    public SortedAsMap(MapSetFactory multimap, SortedMap submap) {
        super(multimap, submap);
    }

    public SortedMap sortedBacking() {
        return (SortedMap) backing;
    }

    @Override
    public Comparator comparator() {
        return sortedBacking().comparator();
    }

    @Override
    public Object firstKey() {
        // On an empty backing map this throws NoSuchElementException, as SortedMap requires; the
        // same holds for lastKey.
        return sortedBacking().firstKey();
    }

    @Override
    public Object lastKey() {
        return sortedBacking().lastKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        return new SortedAsMap(multimap, sortedBacking().headMap(toKey));
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new SortedAsMap(multimap, sortedBacking().subMap(fromKey, toKey));
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return new SortedAsMap(multimap, sortedBacking().tailMap(fromKey));
    }

    @Override
    protected Set createKeySet() {
        // The key set is built over the sorted backing map, so it keeps the same ordering.
        return new SortedMapKeySet(multimap, sortedBacking());
    }
}
