package unnamed;

import java.util.Arrays;

/**
 * An int-keyed open-addressed table. {@code metadata} holds one control byte per slot, eight to a
 * long: 0x80 for an empty slot, the key's 7-bit hash (below 128) for a full one; capacity is
 * 2^n - 1 slots, so {@code metadata.length - 2} is the last group, which holds 7.
 */
public final class ContainerTable {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    public int[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;

    public ContainerTable() {
        allocate(7);
    }

    private void allocate(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, ALL_EMPTY);
        size = 0;
    }

    private static int hash(int key) {
        int h = key * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    private boolean full(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL) < 128L;
    }

    /** The slot that holds key, or the empty slot where it would go. */
    private int find(int key) {
        int slot = (hash(key) & Integer.MAX_VALUE) % keys.length;
        while (full(slot) && keys[slot] != key) {
            slot = (slot + 1) % keys.length;
        }
        return slot;
    }

    public boolean contains(int key) {
        return full(find(key));
    }

    public Object get(int key) {
        int slot = find(key);
        return full(slot) ? values[slot] : null;
    }

    public void put(int key, Object value) {
        if (!contains(key) && (size + 1) * 8 > keys.length * 7) {
            int[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            allocate(keys.length * 2 + 1);
            for (int i = 0; i < oldKeys.length; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 128L) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
        }
        int slot = find(key);
        if (!full(slot)) {
            int shift = (slot & 7) << 3;
            metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) (hash(key) >>> 25) << shift);
            keys[slot] = key;
            size++;
        }
        values[slot] = value;
    }
}
