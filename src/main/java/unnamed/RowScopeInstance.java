package unnamed;

/** The one content scope object that rows, columns and boxes hand to their content. */
public final class RowScopeInstance implements ComposeOwner, SpacerHolder, ListScope, GridScope, y22, StaggeredGridScope, ShapeDefaults {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
