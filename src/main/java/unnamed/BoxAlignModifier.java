package unnamed;

/** Gives a child of a box its own alignment there, in place of the box's. */
public final class BoxAlignModifier extends ModifierElement {
    public final BoxAlignment alignment;

    public BoxAlignModifier(BoxAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public ModifierNode createNode() {
        Node node = new Node();
        node.data = this;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ((Node) node).data = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxAlignModifier && ((BoxAlignModifier) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    /** Hands the alignment to the parent box. */
    static final class Node extends ModifierNode implements ParentDataModifier {
        BoxAlignModifier data;

        @Override
        public Object modifyParentData(Object parentData) {
            return data;
        }
    }
}
