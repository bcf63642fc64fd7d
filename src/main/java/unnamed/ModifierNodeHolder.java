/*
 * Answers focus queries by asking the owner for its focus state on every call, so the result
 * reflects current focus rather than a stored value.
 */
package unnamed;

public final class ModifierNodeHolder implements Focusable {
    public MeasureResult modifierNode;
    public final FocusOwner owner;
    public final FloatBitsTransform focusManager;

    public ModifierNodeHolder(MeasureResult modifierNode, FocusOwner owner, FloatBitsTransform focusManager) {
        this.modifierNode = modifierNode;
        this.owner = owner;
        this.focusManager = focusManager;
    }

    @Override
    public final boolean isFocused() {
        FocusState focusState = owner.getFocusState();
        return focusState.isFocusedNow();
    }
}
