package unnamed;

/**
 * The node of a box child's data element ({@link NodeElement}): {@link #key} is the child's own
 * alignment in the box (null keeps the box's), and with {@link #flag} set the child takes the
 * box's size, measured after the other children at exactly that size (see {@link BoxPolicy}).
 */
final class FlagNode extends ModifierNode implements ParentDataModifier {
    public BoxAlignment key;
    public boolean flag;

    /** Hands this node itself to the parent box as the child's data. */
    @Override
    public Object modifyParentData(Object parentData) {
        return this;
    }
}
