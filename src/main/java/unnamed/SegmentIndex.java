/*
 * Indexes a list of chunks by id. The constructor gives each chunk a Piece holding its list
 * position, the running start offset and its segment count, so offsets are prefix sums of the
 * counts. shiftOffsets changes one chunk's count and moves the offset of every other piece at or
 * after its offset by the difference. A negative start index is reported through Checks.fail.
 * lazyView is built on first use from a SegmentSource over this index.
 */
package unnamed;

import java.util.ArrayList;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SegmentIndex {
    public final MutableIntObjectMap offsetMap;
    public final int startIndex;
    public final ArrayList chunks;
    public final ArrayList segments;
    public final Lazy lazyView;
    public int totalLength;

    public final boolean shiftOffsets(int chunkId, int length) {
        IntObjectMap table = this.offsetMap;
        // An unknown chunk id changes nothing and returns false.
        Piece piece = (Piece) table.get(chunkId);
        if (piece == null) {
            return false;
        }
        int updateFrom = piece.offset;
        int deltaLength = length - piece.count;
        piece.count = length;
        // An unchanged count needs no shifting, so true returns before the table scan.
        if (deltaLength == 0) {
            return true;
        }
        Object[] slots = table.values;
        long[] ctrl = table.metadata;
        int lastGroup = ctrl.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            // Visit every occupied slot, group by group, and shift the offsets after the changed piece
            while (true) {
                long word = ctrl[i];
                // Each metadata word covers eight slots, one byte each; groups whose word shows no
                // full slot are skipped.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Worked value: for i below lastGroup the shifted sign bit is 0, giving 8
                    // slots; at i equal to lastGroup it is 1, giving 7, and the scan ends after
                    // that group.
                    int slotCount = 8 - (~(i - lastGroup) >>> 31);
                    for (int bit = 0; bit < slotCount; bit++) {
                        // A control byte below 128 marks a full slot whose value is a Piece.
                        if ((0xffL & word) < 128L) {
                            Piece entry = (Piece) slots[(i << 3) + bit];
                            int entryOffset = entry.offset;
                            if (entryOffset >= updateFrom && entry != piece) {
                                int newIndex = entryOffset + deltaLength;
                                // An offset that would go negative is left unchanged.
                                if (newIndex >= 0) {
                                    entry.offset = newIndex;
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (i == lastGroup) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    /**
     * Example: counts 3, 2 and 4 give offsets 0, 3 and 5; shiftOffsets on the second chunk with 5
     * then moves the third to 8.
     */
    public SegmentIndex(int startIdx, ArrayList chunks) {
        this.chunks = chunks;
        this.startIndex = startIdx;
        if (startIdx < 0) {
            Checks.fail("Invalid start index");
        }
        ArrayList segments = new ArrayList();
        this.segments = segments;
        MutableIntObjectMap offsets = new MutableIntObjectMap();
        int sz = chunks.size();
        int offset = 0;
        for (int i = 0; i < sz; i = i + 1) {
            Chunk chunk = (Chunk) this.chunks.get(i);
            int id = chunk.id;
            int segCount = chunk.count;
            Piece value = new Piece(i, offset, segCount);
            offsets.put(id, value);
            offset = offset + segCount;
        }
        this.offsetMap = offsets;
        Lazy view = LazyKt.lazy(new SegmentSource(0, this));
        this.lazyView = view;
    }
}
