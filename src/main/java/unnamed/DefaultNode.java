package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A focus target on its layout node (made by {@link DefaultNodeElement}, a focusTarget modifier):
 * the place input focus can be put on. It keeps its focus state, starting {@link FocusState#INACTIVE},
 * and tells {@link #onFocusChange} (old state, new state) whenever the state moves.
 */
final class DefaultNode extends ModifierNode implements FocusOwner {
    /** How the target may take focus; 0, the default, lets it take focus whenever it is asked. */
    public final int focusability;
    /** Told (old state, new state) on each change; null when nobody listens. */
    public final Function2 onFocusChange;
    private FocusState focusState = FocusState.INACTIVE;

    /**
     * Bits in defaultsMask mark arguments that fall back to their defaults: bit 0 focusability
     * (0), bit 1 onFocusChange (none).
     */
    DefaultNode(int focusability, Function2 onFocusChange, int defaultsMask) {
        this.focusability = (defaultsMask & 1) != 0 ? 0 : focusability;
        this.onFocusChange = (defaultsMask & 2) != 0 ? null : onFocusChange;
    }

    @Override
    public FocusState getFocusState() {
        return focusState;
    }

    /** Moves the target to state and tells the listener, when the state is a new one. */
    void setFocusState(FocusState state) {
        FocusState old = focusState;
        if (old == state) {
            return;
        }
        focusState = state;
        if (onFocusChange != null) {
            onFocusChange.invoke(old, state);
        }
    }

    /** A target leaving the tree can't keep the focus. */
    @Override
    public void onDetach() {
        setFocusState(FocusState.INACTIVE);
    }
}
