/*
 * Serves two uses of one int array. push treats it as a ring buffer, with head and tail as read
 * and write indexes and mask wrapping them, and doubles the array when it fills. addPosition and
 * collectPrefetchPositions treat it instead as a list of position and distance pairs, with mask
 * counting the pairs. collectPrefetchPositions resets that list, reads head and tail as the scroll
 * deltas, passes itself to the list's layout manager to collect into, and records a new maximum
 * count. The two uses share the same fields.
 */
package unnamed;

import java.util.Arrays;

// PrefetchPositionBuffer - Position Buffer for Prefetching
public final class PrefetchPositionBuffer {
    public int[] buffer;
    public int head;
    public int tail;
    // Ring-buffer index mask; while collecting prefetch positions it counts the stored pairs.
    public int mask;

    /**
     * 8 is already a power of two, so the rounding is skipped and the ring starts with 8 slots and
     * mask 7; a start of 6 would round up to 8, keeping mask + 1 equal to the capacity.
     */
    public PrefetchPositionBuffer() {
        int capacity = 8;
        if (Integer.bitCount(capacity) != 1) {
            capacity = Integer.highestOneBit(capacity - 1) << 1;
        }
        this.mask = capacity - 1;
        this.buffer = new int[capacity];
    }

    // Leaves the buffer unallocated; addPosition allocates it on first use.
    public PrefetchPositionBuffer(int ignored) {}

    /**
     * Writes at tail, then advances it through the mask; with 8 slots, tail 7 wraps to 0.
     */
    public void push(int position) {
        int[] buf = this.buffer;
        buf[this.tail] = position;
        this.tail = (this.tail + 1) & this.mask;
        // Tail meeting head means the ring is full, so it grows at once: head resets to 0, tail to
        // the old capacity, and the mask widens, e.g. 8 slots become 16 with mask 15.
        if (this.tail == this.head) {
            int oldCapacity = buf.length;
            int newCapacity = oldCapacity * 2;
            // Doubling past Integer.MAX_VALUE overflows to a negative value, which is reported by
            // an exception instead of allocating.
            if (newCapacity < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }
            int[] newArray = new int[newCapacity];
            ArrayUtils.copyRange(0, this.head, oldCapacity, buf, newArray);
            ArrayUtils.copyRange(oldCapacity - this.head, 0, head, this.buffer, newArray);
            this.buffer = newArray;
            this.head = 0;
            this.tail = oldCapacity;
            this.mask = newCapacity - 1;
        }
    }

    /**
     * Negative values are logged and dropped, leaving the stored pairs unchanged.
     */
    public void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            Logger2.error("Layout positions must be non-negative");
            return;
        }
        if (pixelDistance < 0) {
            Logger2.error("Pixel distance must be non-negative");
            return;
        }

        // Pair n sits at indexes 2n and 2n + 1, so the next free slot is twice the current pair
        // count.
        int offset = this.mask * 2;
        if (this.buffer == null) {
            // First use allocates room for two pairs, with -1 marking unused slots.
            this.buffer = new int[4];
            Arrays.fill(this.buffer, -1);
        } else if (offset >= this.buffer.length) {
            int[] oldBuffer = this.buffer;
            // Grows to twice the needed size: with 2 pairs stored, offset 4 reaches length 4 and
            // the array becomes 8 ints, whose new slots start at 0.
            this.buffer = new int[this.mask * 4];
            System.arraycopy(oldBuffer, 0, this.buffer, 0, oldBuffer.length);
        }

        this.buffer[offset] = layoutPosition;
        this.buffer[offset + 1] = pixelDistance;
        this.mask++;
    }

    public void collectPrefetchPositions(PrefetchingList recyclerView, boolean nested) {
        // The count returns to 0 and old pairs become -1, so a pass that stores fewer pairs leaves
        // no stale entries behind.
        this.mask = 0;
        if (this.buffer != null) {
            Arrays.fill(this.buffer, -1);
        }

        PrefetchRegistry prefetchManager = recyclerView.layoutManager;
        // Nothing is collected without an adapter or layout manager, or with prefetch disabled;
        // the count then stays 0.
        if (recyclerView.adapter != null && prefetchManager != null) {
            if (prefetchManager.enabled) {
                if (nested) {
                    // A nested pass collects only when no updates are pending, and uses just the
                    // item count.
                    if (recyclerView.pendingUpdates.size() <= 0) {
                        prefetchManager.collect(recyclerView.adapter.getItemCount(), this);
                    }
                } else if (!recyclerView.hasPendingAdapterUpdates()) {
                    // head and tail hold the scroll's dx and dy while collecting.
                    prefetchManager.collectRange(head, tail, recyclerView.adapter.getItemCount(), this);
                }

                // Only a pass that stores more pairs than the previous maximum updates maxCount
                // and lastNested and resizes the list's view cache.
                int count = this.mask;
                if (count > prefetchManager.maxCount) {
                    prefetchManager.maxCount = count;
                    prefetchManager.lastNested = nested;
                    recyclerView.updateViewCacheSize();
                }
            }
        }
    }
}
