package unnamed;

/** The layout node's companion under its short name: {@code bi0.d} holds its constructor. */
public final class bi0 {
    /** {@link LayoutNode#CONSTRUCTOR}. */
    public static final NodeFactory d = LayoutNode.CONSTRUCTOR;

    private bi0() {
    }
}
