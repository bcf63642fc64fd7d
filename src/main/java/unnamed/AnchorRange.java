/*
 * Holds a selection between two anchors and a flag for its direction, and compares by value so
 * that equal ranges match as keys in hash-based collections.
 */
package unnamed;

/** A chosen range between two {@link Anchor}s; reversed when the end comes before the start. */
public final class AnchorRange {
    public final Anchor start;
    public final Anchor end;
    public final boolean reversed;

    public AnchorRange(Anchor start, Anchor end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnchorRange)) {
            return false;
        }
        AnchorRange that = (AnchorRange) other;
        // Two ranges over the same anchors but with opposite direction are not equal.
        return that.start.equals(start) && that.end.equals(end) && that.reversed == reversed;
    }

    @Override
    public int hashCode() {
        return (start.hashCode() * 31 + end.hashCode()) * 31 + Boolean.hashCode(reversed);
    }
}
