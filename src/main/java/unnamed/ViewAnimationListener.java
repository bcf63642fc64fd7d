/*
 * Listens to one view's property animation for a list item animator. On cancel it clears the
 * translations on the axes that moved. On end it detaches this listener from the animator and
 * reports the item finished to its owner.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final ListAnimator owner;
    public final ViewHolderItem item;
    public final int deltaX;
    public final View target;
    public final int deltaY;
    public final ViewPropertyAnimator animator;

    public ViewAnimationListener(
            ListAnimator owner,
            ViewHolderItem item,
            int deltaX,
            View target,
            int deltaY,
            ViewPropertyAnimator animator) {
        this.owner = owner;
        this.item = item;
        this.deltaX = deltaX;
        this.target = target;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        int mask = deltaX;
        View view = target;
        // Only axes with a nonzero delta were offset, so only those are reset to 0.
        if (mask != 0) {
            view.setTranslationX(0.0f);
        }
        if (deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Detaching first stops this listener from firing again if the animator is reused.
        animator.setListener(null);
        ListAnimator owner = this.owner;
        ViewHolderItem item = this.item;
        // The item is removed from pendingAnimations before dispatchAnimationsFinished runs, so
        // that call sees it gone.
        owner.dispatchFinished(item);
        owner.pendingAnimations.remove(item);
        owner.dispatchAnimationsFinished();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Only forces a NullPointerException when owner is null. Nothing else happens at start.
        owner.getClass();
    }
}
