package unnamed;

/** One measured line of a table-like layout: its cells' sizes (null when it has none). */
public final class LayoutResult {
    public final CellSizes cells;

    public LayoutResult(CellSizes cells) {
        this.cells = cells;
    }
}
