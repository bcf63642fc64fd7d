package unnamed;

/** Row measure policies under the name the template previews use. */
public final class Rows {
    private Rows() {
    }

    /** {@link RowPolicies#rowPolicy} with the row's vertical alignment held under its {@link StateKey} name. */
    public static RowState remember(HorizontalArrangement arrangement, StateKey alignment, Composer composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, (VerticalAlignment) alignment, composer, changed);
    }
}
