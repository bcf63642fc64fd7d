package unnamed;

/**
 * An annotation range still being built by {@link SpannedBuilder}: a pushed style or link starts
 * open (end unset) and gets its end when it is popped; {@link #toRange} fixes it as a
 * {@link Range2}.
 */
public final class MutableRange {
    /** The end of a range that is still open. */
    static final int OPEN = Integer.MIN_VALUE;

    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * A range with no tag (the empty tag). defaults is a bit mask of the arguments left at their
     * defaults: with 4 the end is left open, to be set later by the builder's pop.
     */
    public MutableRange(Object item, int start, int end, int defaults) {
        this(item, start, (defaults & 4) != 0 ? OPEN : end, "");
    }

    /** The finished range; a range still open ends at defaultEnd (the builder's text length). */
    public Range2 toRange(int defaultEnd) {
        int finalEnd = end == OPEN ? defaultEnd : end;
        if (finalEnd == OPEN) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new Range2(item, start, finalEnd, tag);
    }
}
