/*
 * Tracks whether it is attached through the two lifecycle callbacks and prints as "<tail>"; it
 * holds no other state.
 */
package unnamed;

public final class TailNode extends ModifierNode {
    /**
     * Set by onAttach and cleared by onDetach.
     */
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    public final String toString() {
        return "<tail>";
    }
}
