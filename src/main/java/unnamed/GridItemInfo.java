package unnamed;

/**
 * One item a lazy grid showed in its last layout pass: its index in the grid, the row and column
 * of the cell it sits in (-1 when it sits in no line, such as an item that is not placed), and its
 * size packed in a Long (width in the high 32 bits, height in the low 32).
 */
public final class GridItemInfo {
    public final int index;
    public final int row;
    public final int column;
    public final long size;

    public GridItemInfo(int index, int row, int column, long size) {
        this.index = index;
        this.row = row;
        this.column = column;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GridItemInfo && ((GridItemInfo) other).index == index
                && ((GridItemInfo) other).row == row && ((GridItemInfo) other).column == column
                && ((GridItemInfo) other).size == size;
    }

    @Override
    public int hashCode() {
        return ((index * 31 + row) * 31 + column) * 31 + Long.hashCode(size);
    }
}
