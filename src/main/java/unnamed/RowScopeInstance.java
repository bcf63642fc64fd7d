package unnamed;

/** The one content scope object that rows, columns and boxes hand to their content. */
public final class RowScopeInstance implements ComposeOwner, SpacerHolder, ListScope, GridScope, StaggeredGridScope, ShapeDefaults,
        ModuleContext, ItemScope, BoxScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();
    /** The same scope as a row's (its children's {@code weight}), under the name the result badges take it by. */
    public static final RowScopeInstance instance = INSTANCE;

    private RowScopeInstance() {
    }
}
