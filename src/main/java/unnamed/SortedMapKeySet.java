/*
 * Presents the keys of a SortedMap as a SortedSet. Comparator, first and last go straight to the
 * map, and each range view wraps the map's matching sub-map in a new view with the same owner.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySet extends AbstractCollectionView implements SortedSet {
    public final MapSetFactory owner;

    public SortedMapKeySet(MapSetFactory mapSetFactory, SortedMap sortedMap) {
        super(mapSetFactory, sortedMap);
        this.owner = mapSetFactory;
    }

    public SortedMap getMap() {
        // map comes from the superclass; the cast relies on the constructor having received a
        // SortedMap.
        return (SortedMap) this.map;
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return getMap().comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // On an empty map this and last throw NoSuchElementException, as SortedMap.firstKey and
        // lastKey do.
        return getMap().firstKey();
    }

    @Override // java.util.SortedSet
    public SortedSet headSet(Object obj) {
        // SortedMap range views are backed by the original map, so changes made through either are
        // visible in both.
        return new SortedMapKeySet(this.owner, getMap().headMap(obj));
    }

    @Override // java.util.SortedSet
    public final Object last() {
        return getMap().lastKey();
    }

    @Override // java.util.SortedSet
    public SortedSet subSet(Object obj, Object obj2) {
        return new SortedMapKeySet(this.owner, getMap().subMap(obj, obj2));
    }

    @Override // java.util.SortedSet
    public SortedSet tailSet(Object obj) {
        return new SortedMapKeySet(this.owner, getMap().tailMap(obj));
    }
}
