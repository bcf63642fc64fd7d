package unnamed;

/**
 * Out parameter of an extractor read: the byte position the caller must seek to when the read
 * asks for a seek.
 */
public class PositionHolder {
    public long position;
}
