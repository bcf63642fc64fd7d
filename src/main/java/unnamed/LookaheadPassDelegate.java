package unnamed;

/**
 * The lookahead side of a node layer: the data of the layer's lookahead copy, whose parent data
 * the layout delegate caches after a lookahead placement.
 */
public final class LookaheadPassDelegate {
    /** The lookahead copy's data. */
    public final SnapshotState cachedData;

    public LookaheadPassDelegate(SnapshotState cachedData) {
        this.cachedData = cachedData;
    }
}
