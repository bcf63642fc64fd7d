package unnamed;

/** The shape of a collection for accessibility: its row and column counts (-1 when not known). */
public final class md0 {
    public final int rowCount;
    public final int columnCount;

    public md0(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
