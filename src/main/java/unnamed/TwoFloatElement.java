/*
 * Modifier element that carries a minimum width and height. createNode builds a MinSizeModifier
 * from them, and updateNode copies them into an existing node. Equality compares both values with
 * Dp.areEqual and hashCode mixes both, so elements with equal sizes compare as the same.
 */
package unnamed;

final class TwoFloatElement extends ModifierElement {

    public final float horizontal;

    public final float vertical;

    public TwoFloatElement(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TwoFloatElement) {
            TwoFloatElement twoFloatElement = (TwoFloatElement) other;
            if (Dp.areEqual(this.horizontal, twoFloatElement.horizontal) && Dp.areEqual(this.vertical, twoFloatElement.vertical)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode createNode() {
        MinSizeModifier node = new MinSizeModifier();
        node.minWidth = this.horizontal;
        node.minHeight = this.vertical;
        return node;
    }

    @Override
    public final int hashCode() {
        // Vertical plus 31 times horizontal, so both values affect the hash.
        return Float.hashCode(this.vertical) + (Float.hashCode(this.horizontal) * 31);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        MinSizeModifier node = (MinSizeModifier) modifierNode;
        node.minWidth = this.horizontal;
        node.minHeight = this.vertical;
    }
}
