package unnamed;

/** An empty spacer node under the name the showcase card's link row uses. */
public final class ApplyNodeHelper {
    private ApplyNodeHelper() {
    }

    /** {@link Boxes#emptyBox}: a node with the modifier and no content (a row's weighted gap). */
    public static void applyNode(Composer composer, Modifier modifier) {
        Boxes.emptyBox(modifier, composer, 0);
    }
}
