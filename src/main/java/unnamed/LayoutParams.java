package unnamed;

/** How a table-like layout runs: its lines stack along the orientation. */
public final class LayoutParams {
    public final Orientation orientation;

    public LayoutParams(Orientation orientation) {
        this.orientation = orientation;
    }
}
