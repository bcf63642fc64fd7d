package unnamed;

/** The layout node constructor under the name the gallery's composables use. */
public final class ThemeDefaults {
    public static final NodeFactory NODE_CONSTRUCTOR = LayoutNode.CONSTRUCTOR;
    /** {@link #NODE_CONSTRUCTOR} under the name the search and showcase lambdas use. */
    public static final NodeFactory textStyleDefaults = NODE_CONSTRUCTOR;
    /** The same constructor under the debate screen's name. */
    public static final NodeConstructor nodeConstructor = LayoutNode::new;
    /** {@link #NODE_CONSTRUCTOR} under the name the chat options' rows use. */
    public static final NodeConstructor nodeFactory = nodeConstructor;

    private ThemeDefaults() {
    }

    /** {@link #NODE_CONSTRUCTOR} under the name the template previews use. */
    public static final NodeFactory TEXT_DEFAULTS = NODE_CONSTRUCTOR;

    /** The layout node's constructor as the voice settings editor holds it (a {@link TextStyleDefaults} kind). */
    public static final TextStyleDefaults NODE_FACTORY = new TextStyleDefaults(1);
    /** A column's children from the top, under the inactive voice-call screen's name. */
    public static final VerticalArrangement ZERO = VerticalArrangement.TOP;
}
