/*
 * Keeps a set as two parallel arrays, one of element hash codes and one of elements, with size
 * counting the live entries at the front. TextStyles.indexOf finds positions: it gives the index
 * of a match or, when the element is absent, the bitwise complement of the slot where it belongs.
 * add and removeAt then shift the tail of both arrays by one to keep them aligned. Capacity grows
 * in steps on add and shrinks on removeAt when the arrays are mostly empty, and a cleared set
 * shares the ScrollHelper empty arrays. add, addAll, removeAt and clear compare size with the
 * value read at entry and call Logger2.concurrentModification when it differs.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableSet;
import kotlin.jvm.internal.markers.KMutableCollection;

public final class ArraySet implements Collection, Set, KMutableCollection, KMutableSet {

    @Override
    public final Object[] toArray() {
        // Copies only the first size slots, so spare capacity never appears in the returned array.
        Object[] values = this.values;
        int size = this.size;
        Object[] result = ArrayUtils.copyOfRange(values, 0, size);
        return result;
    }

    public ArraySet(int capacity) {
        // A capacity of zero or less keeps the shared empty arrays, and the first add then
        // allocates 4 slots.
        this.hashes = ScrollHelper.EMPTY_INTS;
        this.values = ScrollHelper.EMPTY_OBJECTS;
        if (capacity > 0) {
            int[] newHashes = new int[capacity];
            this.hashes = newHashes;
            Object[] newValues = new Object[capacity];
            this.values = newValues;
        }
    }

    public final Object removeAt(int index) {
        int size = this.size;
        Object[] oldValues = this.values;
        // The element is read before any shifting so it can be returned; a set with only one entry
        // is simply cleared.
        Object removed = oldValues[index];
        if (size <= 1) {
            clear();
            return removed;
        }
        int newSize = size - 1;
        int minCapacity = 8;
        int[] oldHashes = this.hashes;
        int currentCapacity = oldHashes.length;
        // Shrinks only when capacity exceeds 8 and fewer than a third of the slots are used.
        // Capacity 36 with size 11 (11 < 12) moves to new arrays of 11 + 5 = 16 slots, while a
        // size of 8 or less gets 8 slots.
        if (currentCapacity > minCapacity && size < currentCapacity / 3) {
            minCapacity = size > 8 ? size + (size >> 1) : 8;
            int[] newHashes = new int[minCapacity];
            this.hashes = newHashes;
            oldValues = this.values;
            Object[] newValues = new Object[minCapacity];
            this.values = newValues;
            // Entries before index are copied unchanged, and entries after it are copied one slot
            // down, so the removed entry drops out.
            if (index > 0) {
                int[] src = this.hashes;
                ArrayUtils.copyIntoDefault(0, index, 6, oldHashes, src);
                Object[] srcVals = this.values;
                ArrayUtils.copyIntoDefault(0, index, 6, oldValues, srcVals);
            }
            if (index < newSize) {
                int srcStart = index + 1;
                int[] dest = this.hashes;
                ArrayUtils.copyInto(index, srcStart, size, oldHashes, dest);
                Object[] srcVals = this.values;
                ArrayUtils.copyInto(index, srcStart, size, oldValues, srcVals);
            }
        } else {
            // Without shrinking, the tail shifts left in place and the last value slot is nulled
            // so it no longer refers to the moved element; the old hash left there lies beyond
            // size.
            if (index < newSize) {
                int srcStart = index + 1;
                ArrayUtils.copyInto(index, srcStart, size, oldHashes, oldHashes);
                Object[] vals = this.values;
                ArrayUtils.copyInto(index, srcStart, size, vals, vals);
            }
            Object[] oldVals2 = this.values;
            oldVals2[newSize] = null;
        }
        // The size seen at entry must still hold before it is lowered; otherwise concurrent
        // modification is reported and null is returned.
        if (size == this.size) {
            this.size = newSize;
            return removed;
        }
        Logger2.concurrentModification();
        return null;
    }

    @Override
    public final boolean add(Object element) {
        int size = this.size;
        int index;
        int hash;
        // Null is stored with hash 0, which also makes hashCode count it as 0.
        if (element == null) {
            hash = 0;
            index = TextStyles.indexOf(this, null, hash);
        } else {
            hash = element.hashCode();
            index = TextStyles.indexOf(this, element, hash);
        }
        // A non-negative index means the element is already present, so nothing changes; otherwise
        // ~index recovers the insertion point, for example -3 gives 2.
        if (index >= 0) {
            return false;
        }
        int insertAt = ~index;
        int[] oldHashes = this.hashes;
        int capacity = oldHashes.length;
        if (size >= capacity) {
            // Below 4 entries the capacity becomes 4, from 4 to 7 entries it becomes 8, and from 8
            // on it grows by half, for example 8 to 12 and 12 to 18.
            int newCapacity = 8;
            if (size >= 8) {
                newCapacity = (size >> 1) + size;
            } else if (size >= 4) {
                newCapacity = 8;
            } else {
                newCapacity = 4;
            }
            Object[] oldValues = this.values;
            int[] newHashes = new int[newCapacity];
            this.hashes = newHashes;
            Object[] newValues = new Object[newCapacity];
            this.values = newValues;
            if (size != this.size) {
                Logger2.concurrentModification();
                return false;
            }
            // The old contents go to the front of the new arrays before any shifting.
            if (newHashes.length != 0) {
                int[] dest = this.hashes;
                ArrayUtils.copyIntoDefault(0, oldHashes.length, 6, oldHashes, dest);
                Object[] destVals = this.values;
                ArrayUtils.copyIntoDefault(0, oldValues.length, 6, oldValues, destVals);
            }
        }
        // Shifts the entries from insertAt onward up by one slot to open a gap; with size 5 and
        // insertAt 2, entries 2 to 4 move to 3 to 5.
        if (insertAt < size) {
            int[] src = this.hashes;
            int srcStart = insertAt + 1;
            int[] dest = this.hashes;
            ArrayUtils.copyInto(srcStart, insertAt, size, src, dest);
            Object[] srcVals = this.values;
            Object[] destVals = this.values;
            ArrayUtils.copyInto(srcStart, insertAt, size, srcVals, destVals);
        }
        // Writes the hash and the element together at the gap, so both arrays stay aligned, but
        // only if size is unchanged and the slot fits.
        if (size == this.size && insertAt < this.hashes.length) {
            int[] hashes = this.hashes;
            hashes[insertAt] = hash;
            Object[] values = this.values;
            values[insertAt] = element;
            this.size = size + 1;
            return true;
        }
        Logger2.concurrentModification();
        return false;
    }

    @Override
    public final boolean addAll(Collection elements) {
        // getClass raises a NullPointerException for a null collection before any work is done.
        elements.getClass();
        int size = this.size;
        int addCount = elements.size();
        int newSize = size + addCount;
        int[] oldHashes = this.hashes;
        int capacity = oldHashes.length;
        boolean changed = false;
        // Pre-sizes to exactly size plus the incoming count; adding 3 to a set of 5 that has 6
        // slots allocates 8. Duplicates later just leave slots unused.
        if (capacity < newSize) {
            Object[] oldValues = this.values;
            int[] newHashes = new int[newSize];
            this.hashes = newHashes;
            Object[] newValues = new Object[newSize];
            this.values = newValues;
            if (size > 0) {
                int[] dest = this.hashes;
                ArrayUtils.copyIntoDefault(0, size, 6, oldHashes, dest);
                Object[] destVals = this.values;
                ArrayUtils.copyIntoDefault(0, this.size, 6, oldValues, destVals);
            }
        }
        if (this.size == size) {
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                Object elem = it.next();
                // Each element goes through add, so the result is true if at least one element was
                // new.
                changed |= this.add(elem);
            }
            return changed;
        }
        Logger2.concurrentModification();
        return false;
    }

    @Override
    public final void clear() {
        int size = this.size;
        // Swaps both arrays for the shared empty ones rather than nulling slots, so the capacity
        // is released.
        if (size != 0) {
            this.hashes = ScrollHelper.EMPTY_INTS;
            this.values = ScrollHelper.EMPTY_OBJECTS;
            this.size = 0;
        }
        if (this.size != 0) {
            Logger2.concurrentModification();
        }
    }

    @Override
    public final boolean contains(Object element) {
        int index;
        if (element == null) {
            index = TextStyles.indexOf(this, null, 0);
        } else {
            int hash = element.hashCode();
            index = TextStyles.indexOf(this, element, hash);
        }
        return index >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            boolean present = this.contains(element);
            if (!present) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any Set with the same size that contains every element of this set counts as equal, as
        // the Set contract requires.
        if (!(other instanceof Set)) {
            return false;
        }
        Set otherSet = (Set)other;
        int thisSize = this.size;
        int otherSize = otherSet.size();
        if (thisSize != otherSize) {
            return false;
        }
        int size = this.size;
        int i = 0;
        // A NullPointerException or ClassCastException from the other set's contains means not
        // equal. i reaches size only when every element was found.
        try {
            for (i = 0; i < size; i++) {
                Object[] vals = this.values;
                Object element = vals[i];
                boolean contains = otherSet.contains(element);
                if (!contains) {
                    break;
                }
            }
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
        return i == size;
    }

    @Override
    public final int hashCode() {
        // Sums the stored hashes of the live entries. This equals the sum of the element hash
        // codes, with null counted as 0, so it agrees with other Set implementations.
        int[] hashes = this.hashes;
        int size = this.size;
        int hash = 0;
        int i = 0;
        while (i < size) {
            int hashValue = hashes[i];
            hash += hashValue;
            i++;
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        int index;
        if (element == null) {
            index = TextStyles.indexOf(this, null, 0);
        } else {
            int hash = element.hashCode();
            index = TextStyles.indexOf(this, element, hash);
        }
        // Uses the same hash rule as add for the lookup, then removes by position through
        // removeAt.
        if (index >= 0) {
            this.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        boolean changed = false;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            boolean removed = this.remove(element);
            changed |= removed;
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        // Walks from the last entry down, so the shifting done by removeAt never skips an entry
        // that has not been checked.
        int i = this.size - 1;
        boolean changed = false;
        while (true) {
            boolean reached = -1 < i;
            if (!reached) {
                return changed;
            }
            Object[] vals = this.values;
            Object element = vals[i];
            boolean in = ListUtils.contains(elements, element);
            if (!in) {
                this.removeAt(i);
                changed = true;
            }
            int next = i - 1;
            i = next;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray(Object[] arrayIn) {
        // A too-small array is replaced by a new one of the same component type and exact size. A
        // larger array gets its slot at size set to null to mark the end, as the Collection
        // contract asks.
        arrayIn.getClass();
        int size = this.size;
        Object[] result = arrayIn;
        int targetLen = size;
        if (arrayIn.length < targetLen) {
            Class compType = arrayIn.getClass().getComponentType();
            result = (Object[]) Array.newInstance(compType, size);
        } else if (result.length > targetLen) {
            result[size] = null;
        }
        Object[] vals = this.values;
        int remaining = this.size;
        ArrayUtils.copyInto(0, 0, remaining, vals, result);
        return result;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Starts the builder at 14 characters per element to limit regrowth.
        int initialCap = this.size * 14;
        StringBuilder sb = new StringBuilder(initialCap);
        sb.append('{');
        int size = this.size;
        int i = 0;
        while (i < size) {
            String separator = ", ";
            if (i > 0) {
                sb.append(separator);
            }
            Object element = this.values[i];
            // The set itself is printed as a placeholder, so a set that contains itself does not
            // recurse forever.
            boolean notSelf = element != this;
            if (notSelf) {
                sb.append(element);
            } else {
                String selfStr = "(this Set)";
                sb.append(selfStr);
            }
            i++;
        }
        sb.append('}');
        String result = sb.toString();
        return result;
    }

    /**
     * Number of live entries; the slots from size upward are spare.
     */
    public int size;
    /**
     * Hash of each live entry, at the same position as its element in values.
     */
    public int[] hashes;
    public Object[] values;
}
