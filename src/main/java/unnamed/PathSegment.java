package unnamed;

/**
 * One segment of a vector path; subclasses hold the points, this base holds the segment kind
 * (3 for straight segments, 2 for curves).
 */
public abstract class PathSegment {
    public final int kind;

    protected PathSegment(int kind) {
        this.kind = kind;
    }
}
