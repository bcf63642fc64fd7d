/*
 * Keeps stacks of reusable ByteSegment objects in buckets chosen by the current thread's id. take
 * pops a segment from the bucket or allocates a new one, and recycle pushes back a segment that is
 * unlinked and not shared. While a thread works on a bucket, its AtomicReference holds
 * EMPTY_SEGMENT as a marker. A second thread that finds the marker does not wait: it allocates a
 * segment, or drops the one it meant to recycle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {
    public static final ByteSegment EMPTY_SEGMENT = new ByteSegment(new byte[0], 0, 0, false, false);
    public static final int HASH_BUCKET_MASK;
    public static final AtomicReference[] HASH_BUCKETS;

    static {
        // For 4 processors this is highestOneBit(7) = 4 buckets, and for 1 processor it is
        // highestOneBit(1) = 1. Because the count is a power of two, HASH_BUCKET_MASK - 1 works as
        // an index mask.
        int availableProcessors = Runtime.getRuntime().availableProcessors() * 2;
        int highestOneBit = Integer.highestOneBit(availableProcessors - 1);
        HASH_BUCKET_MASK = highestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        HASH_BUCKETS = atomicReferenceArr;
    }

    public static final void recycle(ByteSegment segment) {
        segment.getClass();
        if (segment.next != null || segment.prev != null) {
            Preconditions.checkArgument("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        }
        int id = (int) (Thread.currentThread().getId() & (HASH_BUCKET_MASK - 1));
        AtomicReference atomicReference = HASH_BUCKETS[id];
        ByteSegment lock = EMPTY_SEGMENT;
        ByteSegment first = (ByteSegment) atomicReference.getAndSet(lock);
        if (first == lock) {
            return;
        }
        // The head's limit holds the running total for its whole stack. A push onto an empty
        // bucket sets 8192 and the next push sets 16384, so eight segments fit before the check
        // below turns more away.
        int i = first != null ? first.limit : 0;
        // Each bucket keeps at most 64 KiB of pooled segments.
        if (i >= 65536) {
            atomicReference.set(first);
            return;
        }
        segment.next = first;
        segment.pos = 0;
        segment.limit = i + 8192;
        atomicReference.set(segment);
    }

    public static final ByteSegment take() {
        int id = (int) (Thread.currentThread().getId() & (HASH_BUCKET_MASK - 1));
        AtomicReference atomicReference = HASH_BUCKETS[id];
        ByteSegment lock = EMPTY_SEGMENT;
        ByteSegment first = (ByteSegment) atomicReference.getAndSet(lock);
        if (first == lock) {
            return new ByteSegment();
        }
        if (first == null) {
            atomicReference.set(null);
            return new ByteSegment();
        }
        atomicReference.set(first.next);
        first.next = null;
        first.limit = 0;
        return first;
    }
}
