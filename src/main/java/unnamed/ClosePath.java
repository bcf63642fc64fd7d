package unnamed;

/** Closes the current sub-path of a vector path with a straight line back to its start. */
public final class ClosePath extends PathSegment {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {
        super(3);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
