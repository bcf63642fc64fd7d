/*
 * Modifier element that carries a hover icon. createNode builds a HoverIconNode for it, and
 * updateNode reuses an existing node, swapping in the new icon only when it differs and refreshing
 * only while the node is active. Equality and hash come from the icon alone, with
 * override-descendants fixed at false.
 */
package unnamed;

public final class PointerHoverIconElement extends ModifierElement {
    public final BufferHolder icon;

    public PointerHoverIconElement(BufferHolder bufferHolder) {
        this.icon = bufferHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PointerHoverIconElement)) {
            return false;
        } else {
            if (this.icon.equals(((PointerHoverIconElement) obj).icon)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final ModifierNode createNode() {
        return new HoverIconNode(this.icon, null);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        HoverIconNode node = (HoverIconNode) modifierNode;
        BufferHolder pointerIcon = node.icon;
        BufferHolder bufferHolder = this.icon;
        // An equal icon leaves the node untouched and skips the refresh.
        if (ErrorMapper.objectsEqual(pointerIcon, bufferHolder)) {
            return;
        }
        node.icon = bufferHolder;
        // An inactive node only stores the new icon.
        if (node.active) {
            node.updateIcon();
        }
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        // Hashes icon.id rather than the icon's own hashCode, plus the fixed false flag.
        return Boolean.hashCode(bool) + (this.icon.id * 31);
    }


    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=" + false + ")";
    }
}
