package unnamed;

/**
 * A byte array read from front to back by a moving position, for parsing headers. Integers are
 * read big-endian except {@link #readLong()}, which reads the little-endian 64-bit field that
 * container page headers (Ogg granule positions) use.
 */
public final class ParsableBytes {
    /** The bytes; callers fill them directly, for example by peeking input into them. */
    public byte[] data;
    private int position;
    private int limit;

    public ParsableBytes(int capacity) {
        this.data = new byte[capacity];
        this.limit = capacity;
    }

    /** Makes the first {@code limit} bytes readable from position 0, growing the array if needed. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int readUnsignedByte() {
        require(1);
        return data[position++] & 0xFF;
    }

    /** Reads four bytes as a signed big-endian int (a chunk's or form's four-letter id). */
    public int readInt() {
        return (int) readUnsignedInt();
    }

    /** Reads four bytes as an unsigned big-endian value. */
    public long readUnsignedInt() {
        require(4);
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }

    /** Reads eight bytes as a little-endian value. */
    public long readLong() {
        require(8);
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) (data[position++] & 0xFF) << (8 * i);
        }
        return value;
    }

    /** Skips one four-byte field. */
    public void skip() {
        require(4);
        position += 4;
    }

    private void require(int count) {
        if (position + count > limit) {
            throw new IndexOutOfBoundsException("read of " + count + " at " + position + " past " + limit);
        }
    }
}
