package unnamed;

/**
 * A media input that can be peeked ahead of its read position: peeks advance only the peek
 * position, which a reset brings back to the read position.
 */
public interface PeekableInput {
    /**
     * Peeks {@code length} bytes into {@code target} at {@code offset}. Returns false when the
     * input ends before the first byte and {@code allowEndOfInput} is set.
     */
    boolean peekOptional(byte[] target, int offset, int length, boolean allowEndOfInput);

    /** The read position, in bytes from the start of the input. */
    long getPosition();

    /** The peek position, at or after the read position. */
    long getPeekPosition();

    /** Brings the peek position back to the read position. */
    void resetPeekPosition();

    /** Moves the peek position on by {@code length} bytes without reading them. */
    void advancePosition(int length);

    /** Reads and drops up to {@code length} bytes at the read position; returns how many, or -1 at the end. */
    int readInt(int length);
}
