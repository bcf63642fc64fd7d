package unnamed;

/** The semantics modifier under the name the gallery header uses. */
public final class SurfaceHelper {
    private SurfaceHelper() {
    }

    /** {@link Semantics#semantics}: the block fills the node's properties when they are gathered. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Callback3 properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
