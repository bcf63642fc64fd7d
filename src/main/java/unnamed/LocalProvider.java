package unnamed;

/** The layout node's companion under the name the template previews use: it holds its constructor. */
public final class LocalProvider {
    public static final LocalProvider INSTANCE = new LocalProvider();
    public static final LocalProvider PROVIDER = INSTANCE;

    /** {@link LayoutNode#CONSTRUCTOR}. */
    public final NodeFactory constructor = LayoutNode.CONSTRUCTOR;

    private LocalProvider() {
    }
}
