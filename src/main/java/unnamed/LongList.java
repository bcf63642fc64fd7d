/*
 * Growable list of primitive longs. content is the backing array and _size counts the used slots,
 * so equals, hashCode and toString ignore slots past _size. add grows the array by half when it is
 * full.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public int _size;
    public long[] content;

    public LongList(int i) {
        // A capacity of 0 shares the EmptyArrays.EMPTY_LONGS array, so the first add must copy it
        // before writing.
        this.content = i == 0 ? EmptyArrays.EMPTY_LONGS : new long[i];
    }

    public final void add(long j) {
        int i = this._size + 1;
        long[] jArr = this.content;
        if (jArr.length < i) {
            // The new capacity is the larger of the needed size and 1.5 times the old length. For
            // example, 16 grows to 24, while 0 grows to 1, because 0*3/2 is 0.
            this.content = Arrays.copyOf(jArr, Math.max(i, (jArr.length * 3) / 2));
        }
        long[] jArr2 = this.content;
        int i2 = this._size;
        jArr2[i2] = j;
        this._size = i2 + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongList) {
            LongList longList = (LongList) obj;
            int otherSize = longList._size;
            int size = this._size;
            if (otherSize == size) {
                long[] jArr = this.content;
                long[] jArr2 = longList.content;
                IndexRange range = MathUtil.until(0, size);
                int i = range.first;
                int last = range.last;
                // Elements are compared pairwise, and the first mismatch returns false. An empty
                // range, as with two empty lists, counts as equal.
                if (i <= last) {
                    for (; jArr[i] == jArr2[i]; i++) {
                        if (i == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] jArr = this.content;
        int i = this._size;
        int iHashCode = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Each element's hash is multiplied by 31 and summed, so the result does not depend on
            // order: [1,2] and [2,1] hash alike.
            iHashCode += Long.hashCode(jArr[i2]) * 31;
        }
        return iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.content;
        int i = this._size;
        for (int i2 = 0; i2 < i; i2++) {
            long j = jArr[i2];
            if (i2 != -1) {
                if (i2 != 0) {
                    sb.append((CharSequence) ", ");
                }
                sb.append(j);
            } else {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }

    /**
     * The default capacity is 16 slots.
     */
    public LongList() {
        this(16);
    }
}
