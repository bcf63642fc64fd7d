package unnamed;

import java.util.ArrayList;

/**
 * Runs the animations of a list's item views. It keeps the items whose animation is still running
 * in {@link #pendingAnimations}; when one ends, its listener takes the item out and calls
 * {@link #dispatchFinished}, then {@link #dispatchAnimationsFinished}, which reports the end of the
 * whole batch once no item is left. The list that owns the animator says what each end means.
 */
public abstract class ListAnimator {
    /** Items whose animation has started and not yet ended. */
    public final ArrayList<ViewHolderItem> pendingAnimations = new ArrayList<>();

    /** Called when the animation of {@code item} has ended or was cancelled. */
    public abstract void dispatchFinished(ViewHolderItem item);

    /** Called once every started animation has ended. */
    protected abstract void onAnimationsFinished();

    /** Reports the end of the batch when no item is still animating; otherwise does nothing. */
    public final void dispatchAnimationsFinished() {
        if (pendingAnimations.isEmpty()) {
            onAnimationsFinished();
        }
    }
}
