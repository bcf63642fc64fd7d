package unnamed;

import java.nio.ByteBuffer;

/**
 * Input buffer of one media sample: its bytes, presentation time and flag bits (4 marks the end of
 * the stream). The bytes are written from position 0 and {@link #flip()} readies them for reading.
 */
public class SnapshotRecord {
    /** How {@link #reserve(int)} gets more room: 1 and 2 allocate heap or direct buffers, 0 refuses. */
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public SnapshotRecord(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    /** Forgets the flags and the bytes written so far; the backing buffer is kept for reuse. */
    public void clear() {
        this.flags = 0;
        this.timeUs = 0L;
        if (this.data != null) {
            this.data.clear();
        }
    }

    /**
     * Makes room for length more bytes after those already written, replacing the buffer by a
     * larger one that keeps the written bytes when needed.
     */
    public final void reserve(int length) {
        ByteBuffer current = this.data;
        if (current == null) {
            this.data = allocate(length);
            return;
        }
        int written = current.position();
        int required = written + length;
        if (current.capacity() >= required) {
            return;
        }
        ByteBuffer larger = allocate(required);
        larger.order(current.order());
        if (written > 0) {
            current.flip();
            larger.put(current);
        }
        this.data = larger;
    }

    /** Turns the written bytes into the readable range. */
    public final void flip() {
        if (this.data != null) {
            this.data.flip();
        }
    }

    private ByteBuffer allocate(int capacity) {
        switch (this.bufferReplacementMode) {
            case 1:
                return ByteBuffer.allocate(capacity);
            case 2:
                return ByteBuffer.allocateDirect(capacity);
            default:
                int current = this.data == null ? 0 : this.data.capacity();
                throw new IllegalStateException(
                        "Buffer too small (" + current + " < " + capacity + ")");
        }
    }
}
