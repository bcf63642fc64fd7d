package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A view-based player control panel's state (media3's PlayerControlViewLayoutManager), which
 * {@link PanelRunnable}s act on: its views, whether it is in its small (minimal) form, which bars
 * show (state: 0 all, 1 only the progress bar, 2 none, 3 hiding), and its show and hide animators.
 */
public final class Panel {
    /** The tag of a button that stays shown in the minimal form. */
    public static final Object KEEP_IN_MINIMAL = new Object();

    public final View root;
    public View mainView;
    public View secondaryView;
    public View closeView;
    public View iconView;
    public View handleView;
    public ViewGroup innerGroup;
    public ViewGroup outerGroup;
    public boolean visible;
    public int state;
    public final ArrayList<View> children = new ArrayList<>();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator slideAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator startAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator endAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    /** Hides the progress bar after the main bar has faded (kind 4). */
    public final Runnable delayedView = new PanelRunnable(this, 4);

    public Panel(View root) {
        this.root = root;
    }

    /** Shows every bar again: stops the animations and what is scheduled, state 0. */
    public void reset() {
        root.removeCallbacks(delayedView);
        animator.cancel();
        slideAnimator.cancel();
        fadeAnimator.cancel();
        applyState(0);
    }

    /** Sets which bars show; with none (2) the panel is gone. */
    public void applyState(int state) {
        this.state = state;
        root.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
    }

    /** Runs the task on the panel's view after the delay, replacing an earlier one. */
    public void scheduleHide(Runnable task, long delayMillis) {
        root.removeCallbacks(task);
        root.postDelayed(task, delayMillis);
    }

    /** Whether the view is hidden in the minimal form (all but the buttons tagged to stay). */
    public static boolean isExcluded(View view) {
        return view.getTag() != KEEP_IN_MINIMAL;
    }

    /** The view's width with its side margins, 0 for none. */
    public static int measureWidth(View view) {
        if (view == null) {
            return 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = view.getWidth();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            width += ((ViewGroup.MarginLayoutParams) params).leftMargin + ((ViewGroup.MarginLayoutParams) params).rightMargin;
        }
        return width;
    }
}
