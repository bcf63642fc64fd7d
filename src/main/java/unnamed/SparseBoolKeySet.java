/*
 * Wraps a SparseBooleanArray to read its keys by position. Equality and hashing are delegated to
 * the wrapped array.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBoolKeySet {
    public final SparseBooleanArray flags;

    public SparseBoolKeySet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public final int keyAt(int index) {
        // The index is checked with ListUtil.checkIndex against the array's current size first.
        // Valid positions run from 0 to size minus 1, with keys in ascending order.
        ListUtil.checkIndex(index, this.flags.size());
        return this.flags.keyAt(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBoolKeySet)) {
            return false;
        }
        return this.flags.equals(((SparseBoolKeySet) obj).flags);
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
