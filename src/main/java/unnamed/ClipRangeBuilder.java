package unnamed;

/**
 * Collects the clipping of a media item before it is fixed in a {@link ClipRange}. A fresh builder
 * clips nothing: it starts at 0 and runs to the end of the source.
 */
public final class ClipRangeBuilder {
    /** Where playback of the item starts, in milliseconds from the start of the source. */
    public long startPositionMs;
    /** Where playback of the item ends, in milliseconds, or Long.MIN_VALUE for the end of the source. */
    public long endPositionMs = Long.MIN_VALUE;
}
