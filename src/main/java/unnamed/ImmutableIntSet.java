package unnamed;

import java.util.Arrays;

import unnamed.intset.Defaults;

/** A sorted set of ints from 0 to a limit, with the entry each key had ({@link IndexedSetBuilder}). */
public final class ImmutableIntSet {
    public final IntList keys;
    public final IndexedObjects entries;
    public final int limit;
    public final Defaults defaults;

    public ImmutableIntSet(IntList keys, IndexedObjects entries, int limit, Defaults defaults) {
        this.keys = keys;
        this.entries = entries;
        this.limit = limit;
        this.defaults = defaults;
    }

    public boolean contains(int key) {
        return Arrays.binarySearch(keys.content, 0, keys.size, key) >= 0;
    }

    /** The entry of key, or null for 0 and the limit when they were added without one. */
    public IndexedEntry entry(int key) {
        return (IndexedEntry) entries.get(key);
    }
}
