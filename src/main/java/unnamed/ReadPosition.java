package unnamed;

/** Where a {@link ChunkReader} step reads: from offset, length bytes. */
public final class ReadPosition {
    public long offset;
    public final long length;

    public ReadPosition(long offset, long length) {
        this.offset = offset;
        this.length = length;
    }

    /** An offset that lies before what the reader has already passed (base) starts at base. */
    public static long resolve(long base, long offset) {
        return Math.max(base, offset);
    }
}
