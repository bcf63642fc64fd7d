/*
 * Modifier element keyed on a kg1 block. f builds a fresh node that holds the block in y and wires
 * in a ClockSource whose pointerInputHandler is a w built around that node. h only swaps the block
 * on an existing node. Two elements are equal only when they hold the identical block.
 */
package unnamed;

final class ModifierKey extends hj2 {
    public final kg1 key;

    public ModifierKey(kg1 blockFun) {
        this.key = blockFun;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ModifierKey) && this.key == ((ModifierKey) obj).key;
        }
        return true;
    }

    @Override // unnamed.hj2
    public bj2 f() {
        o6 modifierNodeElement = new o6();
        kg1 block = this.key;
        modifierNodeElement.y = block;
        w callback = new w(2, modifierNodeElement);
        ClockSource emittingKeyEffectNode = new ClockSource(null, null, null, null);
        emittingKeyEffectNode.pointerInputHandler = callback;
        modifierNodeElement.W0(emittingKeyEffectNode);
        return modifierNodeElement;
    }

    @Override // unnamed.hj2
    public void h(bj2 modifierNode) {
        ((o6) modifierNode).y = this.key;
    }

    public int hashCode() {
        return this.key.hashCode();
    }
}
