package unnamed;

/** The layout node's companion under the name the style sheet reads (and drops) before each node: its constructor. */
public final class NodeCompanionHolder {
    public static final NodeFactory companion = LayoutNode.CONSTRUCTOR;

    private NodeCompanionHolder() {
    }
}
