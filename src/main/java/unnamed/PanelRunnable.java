/*
 * Runnable that performs one deferred action on a Panel, chosen by the kind fixed at construction.
 * 0 resets the panel. 1 applies its visible flag to views, margins and the PanelView progress. 2
 * moves child views between two groups so they fit the root's width. 3 and 4 start the start and
 * end animators. 5 starts the fade and schedules a hide after 2000 ms. Any other kind applies
 * state 2. Every branch reads the panel's fields when run() executes, not when the runnable is
 * built.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class PanelRunnable implements Runnable {
    public final int kind;
    public final Panel panel;

    public PanelRunnable(Panel panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Panel panel = this.panel;
        switch (kind) {
            case 0:
                panel.reset();
                return;
            case 1:
                View mainView = panel.mainView;
                View secondaryView = panel.secondaryView;
                if (secondaryView != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden secondary view keeps
                    // its layout space.
                    secondaryView.setVisibility(panel.visible ? 0 : 4);
                }
                if (mainView != null) {
                    // The bottom margin is 0 while visible and equal to this dimension resource
                    // while hidden.
                    int dimensionPixelSize = panel.root.getResources().getDimensionPixelSize(2131165307);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mainView.getLayoutParams();
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = panel.visible ? 0 : dimensionPixelSize;
                        // The params are set back so the view requests a new layout. Changing the
                        // margin field alone does not trigger one.
                        mainView.setLayoutParams(marginLayoutParams);
                    }
                    if (mainView instanceof PanelView) {
                        PanelView panelView = (PanelView) mainView;
                        Rect rect = panelView.bounds;
                        ValueAnimator valueAnimator = panelView.animator;
                        if (panel.visible) {
                            // A running animation is cancelled first, so it stops driving the view
                            // while flag and progress are set directly.
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            panelView.flag = true;
                            panelView.progress = 0.0f;
                            panelView.invalidate(rect);
                        } else {
                            // While hidden, state 1 snaps progress to 0 and state 3 leaves the
                            // view and any running animation alone. Any other state snaps progress
                            // to 1.
                            int state = panel.state;
                            if (state == 1) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                panelView.flag = false;
                                panelView.progress = 0.0f;
                                panelView.invalidate(rect);
                            } else if (state != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                panelView.flag = false;
                                panelView.progress = 1.0f;
                                panelView.invalidate(rect);
                            }
                        }
                    }
                }
                ArrayList children = panel.children;
                int size = children.size();
                int index = 0;
                while (index < size) {
                    Object item = children.get(index);
                    index++;
                    View childView = (View) item;
                    // A child is hidden as INVISIBLE only when the panel is visible and
                    // Panel.isExcluded is true for it. Every other child is made VISIBLE.
                    childView.setVisibility(panel.visible && Panel.isExcluded(childView) ? 4 : 0);
                }
                return;
            case 2:
                ValueAnimator slideAnimator = panel.slideAnimator;
                View closeView = panel.closeView;
                View root = panel.root;
                ViewGroup innerGroup = panel.innerGroup;
                ViewGroup outerGroup = panel.outerGroup;
                if (outerGroup != null && innerGroup != null) {
                    // Width available to content, for example a root 1080 px wide with 24 px
                    // padding on each side gives 1032.
                    int width = (root.getWidth() - root.getPaddingLeft()) - root.getPaddingRight();
                    // All children of innerGroup except the last move back to the front of
                    // outerGroup. Taking index count-2 each time and inserting at 0 keeps their
                    // order. For example, inner [A,B,C] moves B and then A, so outer starts with
                    // [A,B].
                    while (innerGroup.getChildCount() > 1) {
                        int moveIndex = innerGroup.getChildCount() - 2;
                        View movedView = innerGroup.getChildAt(moveIndex);
                        innerGroup.removeViewAt(moveIndex);
                        outerGroup.addView(movedView, 0);
                    }
                    if (closeView != null) {
                        closeView.setVisibility(8);
                    }
                    // The sum starts with the icon's width and adds every outer child except the
                    // last, which is never counted.
                    int measureWidth = Panel.measureWidth(panel.iconView);
                    int lastIndex = outerGroup.getChildCount() - 1;
                    for (int i = 0; i < lastIndex; i++) {
                        measureWidth += Panel.measureWidth(outerGroup.getChildAt(i));
                    }
                    // When the children overflow, the close view is shown and its width added.
                    // Leading children are then dropped from the sum until it fits. For example,
                    // width 500, sum 480 plus close 60 gives 540, and a first child of 50 brings
                    // it to 490, so only that child moves.
                    if (measureWidth > width) {
                        if (closeView != null) {
                            closeView.setVisibility(0);
                            measureWidth += Panel.measureWidth(closeView);
                        }
                        ArrayList overflow = new ArrayList();
                        for (int i = 0; i < lastIndex; i++) {
                            View child = outerGroup.getChildAt(i);
                            measureWidth -= Panel.measureWidth(child);
                            overflow.add(child);
                            if (measureWidth <= width) {
                                break;
                            }
                        }
                        if (!overflow.isEmpty()) {
                            // The overflowed views are exactly the first overflow.size() children,
                            // so removing from 0 drops them. Each is inserted just before
                            // innerGroup's last child, keeping their order.
                            outerGroup.removeViews(0, overflow.size());
                            for (int i = 0; i < overflow.size(); i++) {
                                int insertIndex = innerGroup.getChildCount() - 1;
                                innerGroup.addView((View) overflow.get(i), insertIndex);
                            }
                            return;
                        }
                        return;
                    }
                    View handleView = panel.handleView;
                    // When everything fits, the slide starts only if the handle is VISIBLE and the
                    // slide is not already running. panel.animator is cancelled first, so the two
                    // animators never run together.
                    if (handleView != null && handleView.getVisibility() == 0 && !slideAnimator.isStarted()) {
                        panel.animator.cancel();
                        slideAnimator.start();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                panel.startAnimator.start();
                return;
            case 4:
                panel.endAnimator.start();
                return;
            case 5:
                panel.fadeAnimator.start();
                // The hide of delayedView is scheduled to run 2000 ms after the fade starts.
                panel.scheduleHide(panel.delayedView, 2000L);
                return;
            default:
                panel.applyState(2);
                return;
        }
    }
}
