/*
 * Disposable entry in a SeekableSource buffer; release clears its slot if the entry is still
 * there.
 */
package unnamed;

public final class QueueNode implements Disposable {

    public final SeekableSource queue;
    public final long index;
    public final Object value;
    public final CancellableContinuation continuation;

    public QueueNode(SeekableSource queue, long index, Object value, CancellableContinuation continuation) {
        this.queue = queue;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void release() {
        SeekableSource q = this.queue;
        synchronized(q) {
            long headIndex = q.getHeadIndex();
            // An index below the head has already been passed, so there is nothing to clear.
            if (this.index < headIndex) {
                return;
            }
            Object[] buf = q.buffer;
            buf.getClass();
            // The slot is the index masked by the length minus one, which needs a power-of-two
            // length: index 13 in 8 slots is slot 5. A different occupant means this node was
            // already replaced.
            if (buf[(int)this.index & buf.length - 1] != this) {
                return;
            }
            long idx = this.index;
            Object[] buf2 = q.buffer;
            Object marker = CollectionUtils2.noValueMarker;
            CollectionUtils2.setBufferAt(buf2, idx, marker);
            q.cleanupTail();
        }
    }
}
