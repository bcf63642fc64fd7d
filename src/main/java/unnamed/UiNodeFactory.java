package unnamed;

/** The layout node's companion under the name the showcase cards use: it holds its constructor. */
public final class UiNodeFactory {
    /** The companion. */
    public static final UiNodeFactory instance = new UiNodeFactory();

    /** {@link LayoutNode#CONSTRUCTOR}. */
    public final NodeFactory constructor = LayoutNode.CONSTRUCTOR;

    private UiNodeFactory() {
    }

    /** {@link LayoutNode#CONSTRUCTOR} under the genjutsu screens' name. */
    public static final NodeFactory FACTORY = LayoutNode.CONSTRUCTOR;
}
