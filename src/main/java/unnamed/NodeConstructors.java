package unnamed;

/** The layout node's constructor under the name the genjutsu screens create nodes with. */
public final class NodeConstructors {
    public static final NodeFactory LAYOUT_NODE_FACTORY = LayoutNode.CONSTRUCTOR;

    private NodeConstructors() {
    }
}
