/*
 * Answers a scroll orientation helper's questions for one axis of a view group's children, using
 * the children's laid-out edges, measured sizes and margins and the host's size and padding. A
 * horizontal helper reads left, right and width, and a vertical one reads top, bottom and height.
 * The space figures are built from the padding getters, and the measure modes come from the host's
 * own layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * {@link ScrollOrientationHelper} for one axis (0 horizontal, 1 vertical) of a view group's
 * children: their edges with margins, the group's space inside its padding, and shifting them.
 */
public final class OrientationHelperImpl extends ScrollOrientationHelper {
    private final ViewGroup host;
    private final boolean horizontal;

    public OrientationHelperImpl(ViewGroup host, int orientation) {
        super(host);
        this.host = host;
        this.horizontal = orientation == 0;
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A child whose params carry no margins counts as having zero margins, so its decorated
        // edges equal its plain edges.
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(0, 0);
    }

    @Override
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams m = margins(view);
        // The trailing margin is added, so a child with right 200 and rightMargin 8 ends at 208.
        return horizontal ? view.getRight() + m.rightMargin : view.getBottom() + m.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams m = margins(view);
        // Uses the measured size, not the laid-out bounds, plus both margins along the axis: width
        // 100 with margins 8 and 4 gives 112.
        return horizontal ? view.getMeasuredWidth() + m.leftMargin + m.rightMargin : view.getMeasuredHeight() + m.topMargin + m.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        ViewGroup.MarginLayoutParams m = margins(view);
        return horizontal ? view.getMeasuredHeight() + m.topMargin + m.bottomMargin : view.getMeasuredWidth() + m.leftMargin + m.rightMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams m = margins(view);
        // The leading margin is subtracted, so a left edge of 50 with leftMargin 8 starts at 42.
        return horizontal ? view.getLeft() - m.leftMargin : view.getTop() - m.topMargin;
    }

    @Override
    public int getEndAfterPadding() {
        // Child edges are in the host's own coordinates, so width 400 with paddingRight 16 gives
        // 384.
        return horizontal ? host.getWidth() - host.getPaddingRight() : host.getHeight() - host.getPaddingBottom();
    }

    @Override
    public int getEndPadding() {
        return horizontal ? host.getPaddingRight() : host.getPaddingBottom();
    }

    /** The measure mode of the group along an axis, from its layout size: wrap is AT_MOST, else EXACTLY. */
    private int mode(boolean alongWidth) {
        ViewGroup.LayoutParams params = host.getLayoutParams();
        if (params == null) {
            // A host without layout params reports UNSPECIFIED on both axes.
            return View.MeasureSpec.UNSPECIFIED;
        }
        int size = alongWidth ? params.width : params.height;
        // Only WRAP_CONTENT gives AT_MOST, and MATCH_PARENT or a fixed size both give EXACTLY.
        return size == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;
    }

    @Override
    public int getMode() {
        return mode(horizontal);
    }

    @Override
    public int getModeInOther() {
        return mode(!horizontal);
    }

    @Override
    public int getStartAfterPadding() {
        // The host's start edge is 0 in its own coordinates, so the start after padding is just
        // the padding.
        return getStartPadding();
    }

    @Override
    public int getStartPadding() {
        return horizontal ? host.getPaddingLeft() : host.getPaddingTop();
    }

    @Override
    public int getTotalSpace() {
        // Width 400 with 16 of padding on each side gives 384 - 16 = 368.
        return getEndAfterPadding() - getStartAfterPadding();
    }

    @Override
    public int getViewEnd(View view) {
        return horizontal ? view.getRight() : view.getBottom();
    }

    @Override
    public int getViewStart(View view) {
        return horizontal ? view.getLeft() : view.getTop();
    }

    @Override
    public void offsetChildren(int amount) {
        // Moves every child by the same amount along the axis, and a negative amount moves them
        // toward the start.
        for (int i = 0; i < host.getChildCount(); i++) {
            if (horizontal) {
                host.getChildAt(i).offsetLeftAndRight(amount);
            } else {
                host.getChildAt(i).offsetTopAndBottom(amount);
            }
        }
    }
}
