package unnamed;

/** The layout node's constructor under its short name. */
public final class y12 {
    /** Makes a new {@link LayoutNode}, as {@link LayoutNode#CONSTRUCTOR} does. */
    public static final NodeFactory a0 = LayoutNode::new;

    private y12() {
    }
}
