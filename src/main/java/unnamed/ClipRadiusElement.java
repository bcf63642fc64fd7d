/*
 * Describes an immutable clip-radius modifier with two values, a radius and a clip flag.
 * createNode builds a ClipRadiusNode holding both values. updateNode copies the same two values
 * onto an existing node, which must be a ClipRadiusNode or the cast fails. equals and hashCode use
 * only these two fields.
 */
package unnamed;

public final class ClipRadiusElement extends ModifierElement {

    public final float radius;
    public final boolean clip;

    public ClipRadiusElement(float radius, boolean clip) {
        this.radius = radius;
        this.clip = clip;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ClipRadiusElement) ? false : this.radius == ((ClipRadiusElement)other).radius
                    && this.clip == ((ClipRadiusElement)other).clip;
        }
    }

    @Override
    public ModifierNode createNode() {
        ClipRadiusNode node = new ClipRadiusNode();
        node.radius = this.radius;
        node.clip = this.clip;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ClipRadiusNode rNode = (ClipRadiusNode)node;
        rNode.radius = this.radius;
        rNode.clip = this.clip;
    }

    @Override
    public int hashCode() {
        // Example: with clip true and radius 0f the hash is 1231 + 0 * 31 = 1231.
        return Boolean.hashCode(this.clip)
                + Float.hashCode(this.radius) * 31;
    }
}
