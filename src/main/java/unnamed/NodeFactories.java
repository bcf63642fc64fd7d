package unnamed;

/** The layout node's factory under the name some item renderers use; see {@link LayoutNode#CONSTRUCTOR}. */
public final class NodeFactories {
    public static final NodeFactory layoutNode = LayoutNode.CONSTRUCTOR;
    public static final NodeFactory NODE_CONSTRUCTOR = layoutNode;

    private NodeFactories() {
    }

    /** {@link #layoutNode} under the name ScreenContentLambda's bodies use. */
    public static final NodeFactory DEFAULT = layoutNode;
}
