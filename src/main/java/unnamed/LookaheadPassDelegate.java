package unnamed;

/**
 * The lookahead side of a node layer: the data of the layer's lookahead copy, whose parent data
 * the layout delegate caches after a lookahead placement, and the copy's own placement. The
 * toolkit measures a layer once for both passes, so the copy has the layer's size and measure
 * result; only its position is its own.
 */
public final class LookaheadPassDelegate extends LookaheadLayer {
    /** The lookahead copy's data. */
    public final SnapshotState cachedData;
    /** Left edge of the copy's lookahead position in the parent's content, in pixels. */
    public int x;
    /** Top edge of the copy's lookahead position in the parent's content, in pixels. */
    public int y;

    public LookaheadPassDelegate(SnapshotState cachedData) {
        this.cachedData = cachedData;
    }

    /** The result of the layer's last measure, which serves the lookahead pass as well. */
    public MeasureResult measureResult() {
        return cachedData.coordinator.measureResult();
    }

    /** Puts the copy at its lookahead position; it takes the layer's measured size. */
    @Override
    public void place(int x, int y) {
        this.x = x;
        this.y = y;
        width = cachedData.coordinator.width;
        height = cachedData.coordinator.height;
    }

    /** The same, with the position packed as (x << 32) | (y & 0xffffffff). */
    public void place(long position) {
        place((int) (position >> 32), (int) position);
    }
}
