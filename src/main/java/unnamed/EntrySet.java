package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable map kept in a {@link HashTable} trie: lookups walk the trie, and a changed map is a
 * new instance that shares the unchanged nodes with this one. Changes go through a builder.
 */
public abstract class EntrySet extends AbstractMap {
    public final HashTable root;
    public final int size;

    protected EntrySet(HashTable root, int size) {
        this.root = root;
        this.size = size;
    }

    /** A builder that starts with this map's entries. */
    public abstract BaseTypedMap createKeys();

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

    /** The entries, read-only, in trie order. */
    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                List<HashTable.Leaf> leaves = new ArrayList<>(size);
                root.collect(leaves);
                Iterator<HashTable.Leaf> it = leaves.iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Object next() {
                        HashTable.Leaf leaf = it.next();
                        return new AbstractMap.SimpleImmutableEntry(leaf.key, leaf.value);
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
