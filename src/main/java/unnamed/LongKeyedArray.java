/*
 * Pairs keys with values and expects the keys sorted ascending, which the binary search in
 * indexOfKey relies on; a null value marks a slot as empty. withEntry leaves this array untouched
 * and returns a new one that drops empty slots and places the new key at its sorted position.
 */
package unnamed;

public final class LongKeyedArray {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongKeyedArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOfKey(long key) {
        int low = 0;
        int count = this.size;
        int high = count - 1;
        // An empty array reports -1, the same code as an insertion point of 0.
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        if (high == 0) {
            long first = keys[0];
            // The one-entry case follows the general encoding: -1 means insert before the key and
            // -2 means insert after it.
            return first == key ? 0 : first > key ? -1 : -2;
        }
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long diff = keys[mid] - key;
            if (diff < 0) {
                low = mid + 1;
            } else {
                if (diff <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // An absent key returns -(insertion point + 1); for example, keys 10, 20, 30 searched for
        // 25 end with low 2, giving -3.
        return -(low + 1);
    }

    public final LongKeyedArray withEntry(long key, Object value) {
        int count = 0;
        for (Object obj : this.values) {
            if (obj != null) {
                count++;
            }
        }
        // The result has room for every non-null value counted above plus the new entry.
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int dst = 0;
            int src = 0;
            while (true) {
                long[] keys = this.keys;
                int size = this.size;
                if (dst >= newSize || src >= size) {
                    break;
                }
                long existingKey = keys[src];
                Object existingValue = this.values[src];
                // The first existing key greater than the new key marks its slot; src is not
                // advanced, so that key is copied by the loop below.
                if (existingKey > key) {
                    newKeys[dst] = key;
                    newValues[dst] = value;
                    dst++;
                    break;
                }
                if (existingValue != null) {
                    newKeys[dst] = existingKey;
                    newValues[dst] = existingValue;
                    dst++;
                }
                src++;
            }
            // Reaching the end means no larger key exists, so the new entry goes last, at index
            // count.
            if (src == this.size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // For example, keys 5 and 9 with key 7: 5 is copied, 7 is inserted at 1, then this
                // loop copies 9 to index 2.
                while (dst < newSize) {
                    long existingKey = this.keys[src];
                    Object existingValue = this.values[src];
                    if (existingValue != null) {
                        newKeys[dst] = existingKey;
                        newValues[dst] = existingValue;
                        dst++;
                    }
                    src++;
                }
            }
        } else {
            // With no live entries, the result holds only the new pair.
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongKeyedArray(newSize, newKeys, newValues);
    }
}
