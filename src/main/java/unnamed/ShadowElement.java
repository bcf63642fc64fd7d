/*
 * Modifier element carrying a GlowSource and a width. createNode builds a ShadowNode with both
 * values and updateNode copies them onto an existing ShadowNode, so the two must set the same
 * fields; equals and hashCode use the same pair.
 */
package unnamed;

final class ShadowElement extends ModifierElement {
    public final GlowSource brush;
    public final float width;

    public ShadowElement(GlowSource glowSource, float f) {
        this.brush = glowSource;
        this.width = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowElement)) {
            return false;
        }
        ShadowElement shadowElement = (ShadowElement) obj;
        // brush is compared by reference, so two distinct GlowSource objects make the elements
        // unequal; width uses float ==, so a NaN width never equals itself.
        return this.brush == shadowElement.brush && this.width == shadowElement.width;
    }

    @Override
    public final ModifierNode createNode() {
        ShadowNode shadowNode = new ShadowNode();
        shadowNode.brush = this.brush;
        shadowNode.width = this.width;
        return shadowNode;
    }

    @Override
    public final int hashCode() {
        // Uses brush.hashCode(), which agrees with the reference check in equals because the same
        // object always gives the same hash.
        return Float.hashCode(this.width) + (this.brush.hashCode() * 31);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        // The cast assumes the node came from createNode; any other ModifierNode throws
        // ClassCastException.
        ShadowNode shadowNode = (ShadowNode) modifierNode;
        shadowNode.brush = this.brush;
        shadowNode.width = this.width;
    }
}
