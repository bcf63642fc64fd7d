package unnamed;

/** The measured sizes of a row's or column's cells, each packed as width << 32 | height. */
public final class CellSizes {
    private final long[] sizes;

    public CellSizes(long[] sizes) {
        this.sizes = sizes;
    }

    public int count() {
        return sizes.length;
    }

    public long sizeAt(int index) {
        return sizes[index];
    }
}
