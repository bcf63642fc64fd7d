package unnamed;

/**
 * The cross-axis start offsets of a lazy grid's columns (or rows), one per slot, in pixels.
 */
public final class IntArrayHolder {
    /** Offset of each slot, by slot index. */
    public final int[] values;

    public IntArrayHolder(int[] values) {
        this.values = values;
    }
}
