/*
 * Holds one line of measured items with their span sizes and slot offsets. The line's length is
 * its longest item plus padding, and distribute places each item at the offset of its starting
 * slot.
 */
package unnamed;

import java.util.List;

public final class PartitionedRange {
    public final int totalLength;
    public final int offset;
    public final MeasuredItem[] segments;
    public final IntArrayHolder buffer;
    public final List sizes;
    public final int padding;
    public final int maxLength;

    public PartitionedRange(int offset, MeasuredItem[] segments, IntArrayHolder buffer, List sizes, int padding) {
        this.offset = offset;
        this.segments = segments;
        this.buffer = buffer;
        this.sizes = sizes;
        this.padding = padding;
        int maxItemLength = 0;
        for (MeasuredItem segment : segments) {
            // maxLength is the largest segment length, or 0 for an empty array.
            maxItemLength = Math.max(maxItemLength, segment.length);
        }
        this.maxLength = maxItemLength;
        int paddedLength = maxItemLength + this.padding;
        // Negative padding can shrink the total but never below 0. For example, lengths 40 and 60
        // with padding -10 give 50, and with padding -70 give 0.
        this.totalLength = paddedLength >= 0 ? paddedLength : 0;
    }

    public final MeasuredItem[] distribute(int mainAxisOffset, int layoutWidth, int layoutHeight) {
        MeasuredItem[] items = this.segments;
        int index = 0;
        int slot = 0;
        for (MeasuredItem item : items) {
            // sizes is read by item position, so it must hold at least as many spans as there are
            // segments.
            int clamp = (int) ((ItemSpan) this.sizes.get(index)).value;
            item.place(mainAxisOffset, ((int[]) this.buffer.values)[slot], layoutWidth, layoutHeight, this.offset, slot);
            // Slots advance by each item's span. For example, spans 2 and 1 place the first item
            // at slot 0 and the second at slot 2, each at buffer.values[slot].
            slot += clamp;
            index++;
        }
        return items;
    }
}
