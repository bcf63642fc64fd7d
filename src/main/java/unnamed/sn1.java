package unnamed;

/** Places a child of a column across its width by its own alignment instead of the column's. */
public final class sn1 extends ModifierElement {
    public final HorizontalAlignment alignment;

    public sn1(HorizontalAlignment alignment) {
        this.alignment = (HorizontalAlignment) alignment;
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
        return other instanceof sn1 && ((sn1) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    /** Hands the alignment to the parent column. */
    static final class Node extends ModifierNode implements ParentDataModifier {
        sn1 data;

        @Override
        public Object modifyParentData(Object parentData) {
            return data;
        }
    }
}
