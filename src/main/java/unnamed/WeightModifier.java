package unnamed;

/**
 * Gives a child of a row or column a share of the space left after the unweighted children:
 * shares are in proportion to the weights; with fill the child must take its whole share.
 */
public class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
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
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight
                && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    /** Hands the weight to the parent row or column. */
    static final class Node extends ModifierNode implements ParentDataModifier {
        WeightModifier data;

        @Override
        public Object modifyParentData(Object parentData) {
            return data;
        }
    }
}
