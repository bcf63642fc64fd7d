package unnamed;

/**
 * A range of a stream that starts at a known byte position; subclasses say how far it reaches and
 * how times map into it.
 */
public abstract class PositionedRange {
    /** The byte position where the range starts. */
    public final long position;

    public PositionedRange(long position) {
        this.position = position;
    }
}
