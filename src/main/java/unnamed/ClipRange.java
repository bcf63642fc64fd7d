package unnamed;

/**
 * The part of its source that a media item plays, fixed from a {@link ClipRangeBuilder}. Two ranges
 * are equal when they start and end at the same positions.
 */
public final class ClipRange {
    /** Start of the played part, in milliseconds. */
    public final long startPositionMs;
    /** End of the played part, in milliseconds, or Long.MIN_VALUE for the end of the source. */
    public final long endPositionMs;

    public ClipRange(ClipRangeBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipRange)) {
            return false;
        }
        ClipRange other = (ClipRange) obj;
        return startPositionMs == other.startPositionMs && endPositionMs == other.endPositionMs;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(startPositionMs) + Long.hashCode(endPositionMs);
    }
}
