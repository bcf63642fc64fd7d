package unnamed;

/** Range checks on byte arrays before a body wraps them. */
public final class ByteChecks {
    private ByteChecks() {
    }

    /** Throws when [offset] and [count] don't lie within an array of [size] bytes. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        HashUtils.checkOffsetAndCount(size, offset, count);
    }
}
