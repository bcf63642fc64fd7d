package unnamed;

/** The layout node's companion under the name the template editor's sheet touches; see {@link Logger}. */
public final class UiNode {
    public static final Logger COMPANION = Logger.INSTANCE;

    private UiNode() {
    }
}
