package unnamed;

import java.util.Arrays;

/**
 * A hash map with open addressing whose slot arrays are open to the code that walks them (the
 * multi-value helpers of ScreenHelper). Slot i holds keys[i] and values[i]; its control byte is
 * byte (i % 8) of metadata[i / 8]: below 0x80 (the low 7 bits of the key's hash) for a used slot,
 * 0x80 for an empty slot, 0xFE for a removed one. The slot count is a power of two less one and
 * the byte after the last slot is a 0xFF end marker, so a walk reads metadata.length - 1 words and
 * 7 slots of the last one.
 */
public final class SlotMap {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    /** Control bytes, eight slots to a word. */
    public long[] metadata;
    public Object[] keys;
    public Object[] values;

    private int capacity;
    private int size;
    private int deleted;

    public SlotMap() {
        allocate(7);
    }

    /** The value under key, or null when the key is absent. */
    public Object get(Object key) {
        int index = find(key);
        return index < 0 ? null : this.values[index];
    }

    /** Removes the key and returns its value, or null when the key was absent. */
    public Object remove(Object key) {
        int index = find(key);
        if (index < 0) {
            return null;
        }
        Object value = this.values[index];
        removeAt(index);
        return value;
    }

    /**
     * The slot of key. For an absent key a slot is taken for it (its key is stored, its value is
     * still null) and the inverse (~slot) is returned, so a negative result means "new key".
     */
    public int indexOf(Object key) {
        int index = find(key);
        if (index >= 0) {
            return index;
        }
        // At least one slot stays empty, so every probe ends.
        if (this.size + this.deleted + 1 > this.capacity - Math.max(1, this.capacity / 8)) {
            // A table that is mostly removed slots is rebuilt at its size; a full one doubles.
            allocateAndCopy(this.size + 1 > this.capacity / 2 ? this.capacity * 2 + 1 : this.capacity);
        }
        int hash = hash(key);
        int slot = (hash >>> 7) % this.capacity;
        while (true) {
            long control = control(slot);
            if (control == EMPTY || control == DELETED) {
                if (control == DELETED) {
                    this.deleted--;
                }
                setControl(slot, hash & 0x7F);
                this.keys[slot] = key;
                this.size++;
                return ~slot;
            }
            slot = next(slot);
        }
    }

    /** Empties the slot at index (a slot that walkers found used). */
    public void removeAt(int index) {
        setControl(index, DELETED);
        this.keys[index] = null;
        this.values[index] = null;
        this.size--;
        this.deleted++;
    }

    private int find(Object key) {
        int hash = hash(key);
        int h2 = hash & 0x7F;
        int slot = (hash >>> 7) % this.capacity;
        // An empty slot ends the probe; the table always keeps at least one.
        while (true) {
            long control = control(slot);
            if (control == EMPTY) {
                return -1;
            }
            if (control == h2 && (this.keys[slot] == key || (key != null && key.equals(this.keys[slot])))) {
                return slot;
            }
            slot = next(slot);
        }
    }

    private int next(int slot) {
        return slot + 1 == this.capacity ? 0 : slot + 1;
    }

    private static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
        return (h ^ (h << 16)) & 0x7FFFFFFF;
    }

    private long control(int slot) {
        return (this.metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL;
    }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        int word = slot >> 3;
        this.metadata[word] = (this.metadata[word] & ~(0xFFL << shift)) | (value << shift);
    }

    private void allocate(int newCapacity) {
        this.capacity = newCapacity;
        this.metadata = new long[(newCapacity + 15) / 8];
        Arrays.fill(this.metadata, 0x8080808080808080L);
        setControl(newCapacity, SENTINEL);
        this.keys = new Object[newCapacity];
        this.values = new Object[newCapacity];
        this.size = 0;
        this.deleted = 0;
    }

    private void allocateAndCopy(int newCapacity) {
        long[] oldMetadata = this.metadata;
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                int slot = ~indexOf(oldKeys[i]);
                this.values[slot] = oldValues[i];
            }
        }
    }
}
