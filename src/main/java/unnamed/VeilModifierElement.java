/*
 * Modifier element that creates and refreshes a VeilModifierNode. f() builds a node holding the
 * veil animation, the enter and exit specs and the transform state, and h() copies those same four
 * values onto an existing node. The transition takes part in equals, hashCode and toString but is
 * never handed to the node.
 */
package unnamed;

final class VeilModifierElement extends hj2 {
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final VeilAnimation veilAnimation;
    public final MutableTransformState mutableTransformState;
    public final ff4 transition;

    public VeilModifierElement(ff4 transition, VeilAnimation veilAnimation, EnterSpec enter, ExitSpec exit, MutableTransformState mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeilModifierElement)) {
            return false;
        }
        VeilModifierElement veilModifierElement = (VeilModifierElement) obj;
        // The transition and mutableTransformState fields are compared by reference. veilAnimation
        // and exit go through ErrorMapper.objectsEqual, and enter goes through equals.
        if (this.transition != veilModifierElement.transition || !ErrorMapper.objectsEqual(this.veilAnimation, veilModifierElement.veilAnimation) || !this.enter.equals(veilModifierElement.enter) || !ErrorMapper.objectsEqual(this.exit, veilModifierElement.exit) || this.mutableTransformState != veilModifierElement.mutableTransformState) {
            return false;
        }
        return true;
    }

    @Override
    public final bj2 f() {
        VeilModifierNode veilModifierNode = new VeilModifierNode();
        veilModifierNode.veilAnimation = this.veilAnimation;
        veilModifierNode.enter = this.enter;
        veilModifierNode.exit = this.exit;
        veilModifierNode.mutableTransformState = this.mutableTransformState;
        return veilModifierNode;
    }

    @Override
    public final void h(bj2 modifierNode) {
        VeilModifierNode veilModifierNode = (VeilModifierNode) modifierNode;
        // Fails with NullPointerException on a null node before any field is written.
        veilModifierNode.getClass();
        // These are the same four assignments as in f(), so a field added to the node has to be
        // set in both places.
        veilModifierNode.veilAnimation = this.veilAnimation;
        veilModifierNode.enter = this.enter;
        veilModifierNode.exit = this.exit;
        veilModifierNode.mutableTransformState = this.mutableTransformState;
    }

    @Override
    public final int hashCode() {
        // A 31-based chain over transition, veilAnimation, enter, exit and mutableTransformState
        // in that order. Every field must be non-null here, or this throws.
        return this.mutableTransformState.hashCode() + ((this.exit.hashCode() + ((this.enter.hashCode() + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ")";
    }
}
