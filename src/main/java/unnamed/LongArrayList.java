/*
 * Stores long values in a growable array with two behaviours chosen by mode. Mode 0 appends
 * freely, duplicates included, while any other mode appends only values not yet present and
 * creates its array on demand. In either mode, addAll, contains, get and remove act only on the
 * first size slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public int mode;
    public long[] elements;
    public int size;

    public LongArrayList(int i) {
        this.mode = 0;
        this.elements = new long[i];
    }

    /**
     * Only 1 survives as a mode, and it leaves elements null until the first add; every other
     * value is reset to mode 0 with room for 32.
     */
    public LongArrayList(int i, byte b) {
        this.mode = i;
        switch (i) {
            case 1:
                return;
            default:
                this.mode = 0;
                this.elements = new long[32];
        }
    }

    public final void add(long value) {
        int i = this.mode;
        if (i == 0) {
            int count = this.size;
            long[] current = this.elements;
            if (count == current.length) {
                // Doubles a full array; for example, a full array of 4 grows to 8 before the
                // write.
                this.elements = Arrays.copyOf(current, count * 2);
            }
            long[] array = this.elements;
            int index = this.size;
            this.size = index + 1;
            array[index] = value;
            return;
        }
        // Any other mode keeps the values unique.
        if (!contains(value)) {
            int index = this.size;
            long[] array = this.elements == null ? new long[0] : this.elements;
            if (index >= array.length) {
                // Growth takes the larger of one more slot or double the length; starting from
                // empty this gives 1, then 2, then 4.
                array = Arrays.copyOf(array, Math.max(index + 1, array.length * 2));
                this.elements = array;
            }
            array[index] = value;
            if (index >= this.size) {
                this.size = index + 1;
            }
        }
    }

    public void addAll(long[] src) {
        int size = this.size + src.length;
        long[] dst = this.elements;
        if (size > dst.length) {
            // Appends without the duplicate check in any mode and grows to at least the needed
            // size; for example, 3 held in capacity 4 plus 6 new needs 9, so it grows to max(8, 9)
            // = 9.
            this.elements = Arrays.copyOf(dst, Math.max(dst.length * 2, size));
        }
        System.arraycopy(src, 0, this.elements, this.size, src.length);
        this.size = size;
    }

    public boolean contains(long value) {
        int length = this.size;
        for (int i = 0; i < length; i++) {
            if (this.elements[i] == value) {
                return true;
            }
        }
        return false;
    }

    public long get(int index) {
        if (index < 0 || index >= this.size) {
            // Out-of-range indices go to ListUtil.checkIndex, and 0 is returned only if that call
            // returns normally.
            ListUtil.checkIndex(index, this.size);
            return 0L;
        }
        return this.elements[index];
    }

    public void remove(long value) {
        int count = this.size;
        // Only the first occurrence is removed: later elements shift left by one and size drops;
        // an absent value leaves the list unchanged.
        for (int index = 0; index < count; index++) {
            if (value == this.elements[index]) {
                int last = this.size - 1;
                for (int j = index; j < last; j++) {
                    long[] array = this.elements;
                    array[j] = array[j + 1];
                }
                this.size--;
                return;
            }
        }
    }
}
