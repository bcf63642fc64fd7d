/*
 * Builds an ImmutableIntSet from the source hash set's table by scanning its metadata words eight
 * slots at a time. It collects every occupied key, and stores that key's value, with its type
 * mapped through the fallback's mapper, as an IndexedEntry. Key 0 and the source's limit are added
 * if the table lacks them. The keys are then sorted and wrapped with the entries and the limit.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.coroutines.flow.Flow;
import unnamed.intset.Fallback;

public final class IndexedSetBuilder implements SetBuilder {
    public final SourceHashSet source;

    public IndexedSetBuilder(SourceHashSet hashSet) {
        this.source = hashSet;
    }

    @Override
    public final ImmutableIntSet build(Fallback pinnable) {
        SourceHashSet s = this.source;
        ContainerTable t = s.table;
        IntList keys = new IntList(t.size + 2);
        IndexedObjects out = new IndexedObjects(t.size);
        ContainerTable table = s.table;
        int[] K = table.keys;
        Object[] V = table.values;
        long[] ctrl = table.metadata;
        // The scan covers metadata words 0 through ctrl.length - 2.
        int cap = ctrl.length - 2;
        if (cap >= 0) {
            int g = 0;
            while (true) {
                long word = ctrl[g];
                // skip groups whose slots are all empty or deleted
                if ((((~word << 7) & word) & 0x8080808080808080L) != (0x8080808080808080L)) {
                    // For every group before the last, g - cap is negative, so the shift yields 0
                    // and imax is 8; for g == cap, ~0 is -1, the shift yields 1 and only 7 slots
                    // are read.
                    int imax = 8 - ((~(g - cap)) >>> 31);
                    int iter = 0;
                    long m = word;
                    for (iter = 0; iter < imax; iter++) {
                        // A control byte below 128 marks a full slot; its index is group * 8 +
                        // position, e.g. group 2, position 3 is slot 19.
                        if ((m & 0xFFL) < 128L) {
                            int i = (g << 3) + iter;
                            int k = K[i];
                            TypeAndSize entry = (TypeAndSize) V[i];
                            keys.add(k);
                            IndexedEntry mapped = new IndexedEntry((Flow) pinnable.mapper.apply(entry.type), entry.size);
                            out.put(k, mapped);
                        }
                        // Shifting brings the next slot's control byte into the low 8 bits.
                        m >>= 8;
                    }
                    // Only the last group has imax 7, so this ends the scan after it.
                    if (imax != 8) {
                        break;
                    }
                }
                if (g == cap) {
                    break;
                }
                g++;
            }
        }

        // Without key 0 in the table, 0 is inserted at index 0 and the existing keys move up one
        // place.
        if (!t.contains(0)) {
            int c = keys.size;
            if (c < 0) {
                CommandFactory.throwIndexError("Index must be between 0 and size");
                return null;
            }
            // The capacity is raised before the shift so that index c exists for the last moved
            // key.
            keys.ensureCapacity(c + 1);
            int[] a = keys.content;
            int size = keys.size;
            if (size != 0) {
                ArrayUtils.copyInto(1, 0, size, a, a);
            }
            a[0] = 0;
            keys.size++;
        }

        if (!t.contains(s.limit)) {
            keys.add(s.limit);
        }

        int n = keys.size;
        // Only the first n entries are sorted, because the backing array may have spare capacity
        // past size.
        if (n != 0) {
            int[] a2 = keys.content;
            Arrays.sort(a2, 0, n);
        }

        return new ImmutableIntSet(keys, out, s.limit, Defaults4.DEFAULT);
    }
}
