package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One node of an immutable hash trie, the storage of {@link EntrySet} maps. Each level uses five
 * bits of a key's hash (from the low bits up, {@code shift} telling how many are used already):
 * the bitmap has a bit for every five-bit value present, and the slots hold, in bit order, either
 * an entry or the child node for keys that share those bits. Below the last level (all hash bits
 * used) a node keeps its entries, whose hashes are all equal, in a plain list.
 * <p>
 * A change returns changed copies of the nodes on the key's path and shares the rest, so older
 * maps keep their entries. A node made for a builder records the builder's ownership token; while
 * that builder holds the same token it may change the node in place instead of copying it again.
 */
public final class HashTable {
    private static final int BITS = 5;
    private static final int MASK = (1 << BITS) - 1;
    /** The last shift that still reads hash bits; deeper nodes are lists of equal-hash entries. */
    private static final int MAX_SHIFT = 30;

    /** The node of the empty map. */
    public static final HashTable EMPTY = new HashTable(0, new Object[0], null);

    private int bitmap;
    private Object[] slots;
    /** The builder token that may change this node in place, or null when nobody may. */
    private final Object owner;

    private HashTable(int bitmap, Object[] slots, Object owner) {
        this.bitmap = bitmap;
        this.slots = slots;
        this.owner = owner;
    }

    /** One key and its value, with the key's hash kept so that deeper levels need not ask again. */
    static final class Leaf {
        final Object key;
        final int hash;
        final Object value;

        Leaf(Object key, int hash, Object value) {
            this.key = key;
            this.hash = hash;
            this.value = value;
        }
    }

    /** The hash a key is filed under (0 for null). */
    public static int hashOf(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    private static int fragment(int hash, int shift) {
        return (hash >>> shift) & MASK;
    }

    private int indexOf(int bit) {
        return Integer.bitCount(bitmap & (bit - 1));
    }

    private boolean ownedBy(Object token) {
        return token != null && token == owner;
    }

    /** The value of the key in the trie below this root, or absent when it has none. */
    Object valueOf(Object key, Object absent) {
        Leaf leaf = find(key, hashOf(key), 0);
        return leaf == null ? absent : leaf.value;
    }

    /** The entry of the key below this node (at the given shift), or null when it has none. */
    Leaf find(Object key, int hash, int shift) {
        HashTable node = this;
        while (shift <= MAX_SHIFT) {
            int bit = 1 << fragment(hash, shift);
            if ((node.bitmap & bit) == 0) {
                return null;
            }
            Object slot = node.slots[node.indexOf(bit)];
            if (slot instanceof Leaf) {
                Leaf leaf = (Leaf) slot;
                return leaf.hash == hash && Objects.equals(leaf.key, key) ? leaf : null;
            }
            node = (HashTable) slot;
            shift += BITS;
        }
        for (Object slot : node.slots) {
            Leaf leaf = (Leaf) slot;
            if (Objects.equals(leaf.key, key)) {
                return leaf;
            }
        }
        return null;
    }

    /** Adds every entry below this node to the list. */
    void collect(List<Leaf> out) {
        for (Object slot : slots) {
            if (slot instanceof Leaf) {
                out.add((Leaf) slot);
            } else {
                ((HashTable) slot).collect(out);
            }
        }
    }

    /**
     * Maps the key to the value, copying the changed nodes. Returns null when the key already maps
     * to this very value, so the caller can keep its map.
     */
    public UpdateResult update(Object key, int hash, Object value, int shift) {
        return update(key, hash, value, shift, null);
    }

    /** As {@link #update(Object, int, Object, int)}, changing in place the nodes the token owns. */
    public UpdateResult update(Object key, int hash, Object value, int shift, Object token) {
        Leaf added = new Leaf(key, hash, value);
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < slots.length; i++) {
                Leaf leaf = (Leaf) slots[i];
                if (Objects.equals(leaf.key, key)) {
                    return leaf.value == value ? null : new UpdateResult(withSlot(i, added, token), 0);
                }
            }
            return new UpdateResult(inserted(slots.length, added, 0, token), 1);
        }
        int bit = 1 << fragment(hash, shift);
        int index = indexOf(bit);
        if ((bitmap & bit) == 0) {
            return new UpdateResult(inserted(index, added, bitmap | bit, token), 1);
        }
        Object slot = slots[index];
        if (slot instanceof Leaf) {
            Leaf leaf = (Leaf) slot;
            if (leaf.hash == hash && Objects.equals(leaf.key, key)) {
                return leaf.value == value ? null : new UpdateResult(withSlot(index, added, token), 0);
            }
            // Two keys share this level's bits: they move one level down together.
            return new UpdateResult(withSlot(index, pair(leaf, added, shift + BITS, token), token), 1);
        }
        HashTable child = (HashTable) slot;
        UpdateResult result = child.update(key, hash, value, shift + BITS, token);
        if (result != null) {
            result.node = result.node == child ? this : withSlot(index, result.node, token);
        }
        return result;
    }

    /** Removes the key, copying the changed nodes; null when the key is not there. */
    public UpdateResult remove(Object key, int hash, int shift, Object token) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < slots.length; i++) {
                if (Objects.equals(((Leaf) slots[i]).key, key)) {
                    return new UpdateResult(removed(i, 0, token), -1);
                }
            }
            return null;
        }
        int bit = 1 << fragment(hash, shift);
        if ((bitmap & bit) == 0) {
            return null;
        }
        int index = indexOf(bit);
        Object slot = slots[index];
        if (slot instanceof Leaf) {
            Leaf leaf = (Leaf) slot;
            if (leaf.hash != hash || !Objects.equals(leaf.key, key)) {
                return null;
            }
            return new UpdateResult(removed(index, bitmap & ~bit, token), -1);
        }
        HashTable child = (HashTable) slot;
        UpdateResult result = child.remove(key, hash, shift + BITS, token);
        if (result == null) {
            return null;
        }
        HashTable changed = result.node;
        if (changed.slots.length == 0) {
            result.node = removed(index, bitmap & ~bit, token);
        } else if (changed.slots.length == 1 && changed.slots[0] instanceof Leaf) {
            // A child left with one entry is folded back into this level.
            result.node = withSlot(index, changed.slots[0], token);
        } else {
            result.node = changed == child ? this : withSlot(index, changed, token);
        }
        return result;
    }

    /** A node for two entries whose hash bits agree up to the given shift. */
    private static HashTable pair(Leaf first, Leaf second, int shift, Object token) {
        if (shift > MAX_SHIFT) {
            return new HashTable(0, new Object[]{first, second}, token);
        }
        int a = fragment(first.hash, shift);
        int b = fragment(second.hash, shift);
        if (a == b) {
            return new HashTable(1 << a, new Object[]{pair(first, second, shift + BITS, token)}, token);
        }
        Object[] both = a < b ? new Object[]{first, second} : new Object[]{second, first};
        return new HashTable((1 << a) | (1 << b), both, token);
    }

    private HashTable withSlot(int index, Object value, Object token) {
        if (ownedBy(token)) {
            slots[index] = value;
            return this;
        }
        Object[] copy = slots.clone();
        copy[index] = value;
        return new HashTable(bitmap, copy, token);
    }

    private HashTable inserted(int index, Object value, int newBitmap, Object token) {
        Object[] grown = new Object[slots.length + 1];
        System.arraycopy(slots, 0, grown, 0, index);
        grown[index] = value;
        System.arraycopy(slots, index, grown, index + 1, slots.length - index);
        return replaced(grown, newBitmap, token);
    }

    private HashTable removed(int index, int newBitmap, Object token) {
        Object[] shrunk = new Object[slots.length - 1];
        System.arraycopy(slots, 0, shrunk, 0, index);
        System.arraycopy(slots, index + 1, shrunk, index, slots.length - index - 1);
        return replaced(shrunk, newBitmap, token);
    }

    private HashTable replaced(Object[] newSlots, int newBitmap, Object token) {
        if (ownedBy(token)) {
            slots = newSlots;
            bitmap = newBitmap;
            return this;
        }
        return new HashTable(newBitmap, newSlots, token);
    }
}
