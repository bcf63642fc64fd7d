package unnamed;

/**
 * One chunk of a byte buffer: bytes are readable from {@code pos} up to {@code limit}, and
 * segments link into chains through {@code next} and {@code prev}. A shared segment's array is
 * also seen by another segment, so it must not be handed out again by the pool.
 */
public final class ByteSegment {
    /** Bytes held by a segment that the pool makes new. */
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    /** Whether this segment owns its array and may append to it. */
    public boolean owner;
    public ByteSegment next;
    public ByteSegment prev;

    /** A fresh, empty segment that owns a new array. */
    public ByteSegment() {
        this(new byte[SIZE], 0, 0, false, true);
    }

    public ByteSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
}
