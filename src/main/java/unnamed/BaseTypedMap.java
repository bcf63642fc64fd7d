package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Mutable builder of an {@link EntrySet} map: it starts with a map's trie and takes puts and
 * removes, then builds a new immutable map. Nodes it copies carry its {@link #ownership} token,
 * so later changes edit them in place; a new token after each build keeps the nodes of the built
 * map from being changed.
 */
public abstract class BaseTypedMap extends AbstractMap {
    public HashTable root;
    public int size;
    /** The token of the nodes this builder may change in place. */
    public Object ownership = new Object();

    protected BaseTypedMap(EntrySet map) {
        this.root = map.root;
        this.size = map.size;
    }

    /** The immutable map of the current entries. */
    public abstract EntrySet build();

    /** The immutable map of the current entries, as its own type. */
    public abstract EntrySet buildMap();

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.find(key, HashTable.hashOf(key), 0) != null;
    }

    @Override
    public Object get(Object key) {
        return root.valueOf(key, null);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return root.valueOf(key, defaultValue);
    }

    @Override
    public Object put(Object key, Object value) {
        int hash = HashTable.hashOf(key);
        HashTable.Leaf old = root.find(key, hash, 0);
        UpdateResult result = root.update(key, hash, value, 0, ownership);
        if (result != null) {
            root = result.node;
            size += result.delta;
        }
        return old == null ? null : old.value;
    }

    @Override
    public Object remove(Object key) {
        int hash = HashTable.hashOf(key);
        HashTable.Leaf old = root.find(key, hash, 0);
        if (old == null) {
            return null;
        }
        UpdateResult result = root.remove(key, hash, 0, ownership);
        root = result.node;
        size += result.delta;
        return old.value;
    }

    /** The entries as they are now; removing through the iterator removes from the builder. */
    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                List<HashTable.Leaf> leaves = new ArrayList<>(size);
                root.collect(leaves);
                Iterator<HashTable.Leaf> it = leaves.iterator();
                return new Iterator() {
                    private HashTable.Leaf last;

                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Object next() {
                        last = it.next();
                        return new AbstractMap.SimpleImmutableEntry(last.key, last.value);
                    }

                    @Override
                    public void remove() {
                        if (last == null) {
                            throw new IllegalStateException();
                        }
                        BaseTypedMap.this.remove(last.key);
                        last = null;
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
