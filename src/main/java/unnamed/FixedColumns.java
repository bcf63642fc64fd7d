package unnamed;

/** A fixed number of grid columns, sharing the width equally. */
public final class FixedColumns implements GridCells {
    public final int count;

    public FixedColumns(int count) {
        this.count = count;
    }

    @Override
    public int columns(FloatContext density, int available, int spacing) {
        return Math.max(1, count);
    }
}
