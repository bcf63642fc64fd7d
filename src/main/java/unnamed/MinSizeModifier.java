/*
 * Layout modifier that enforces a minimum width and height. Each minimum is given in density units
 * and converted to pixels, and NaN means no minimum on that axis. measure raises a zero incoming
 * minimum to the converted value, clamped to the incoming maximum. It then measures the child and
 * reports the child's own size. The four intrinsic methods return the larger of the child's
 * intrinsic value and the converted minimum.
 */
package unnamed;

import kotlin.Unit;

public final class MinSizeModifier extends ModifierNode implements LayoutModifier2 {

    /**
     * NaN on either axis disables that axis's minimum. Values go through roundToPx before use.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionProvider intrinsicMeasureScope, MeasurableSource intrinsicMeasurable, int constraint) {
        // Example: the child reports 40 and minHeight rounds to 48, so the result is 48. With NaN
        // the minimum is 0 and the child's value is used.
        int intrinsicMax = intrinsicMeasurable.maxIntrinsicHeight(constraint);
        int min = !Float.isNaN(this.minHeight) ? intrinsicMeasureScope.roundToPx(this.minHeight) : 0;

        return intrinsicMax < min ? min : intrinsicMax;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionProvider intrinsicMeasureScope, MeasurableSource intrinsicMeasurable, int constraint) {
        int intrinsicMax = intrinsicMeasurable.maxIntrinsicWidth(constraint);
        int min = !Float.isNaN(this.minWidth) ? intrinsicMeasureScope.roundToPx(this.minWidth) : 0;

        return intrinsicMax < min ? min : intrinsicMax;
    }

    @Override
    public final MeasureResult measure(LayoutDirectionProvider measureScope, MeasurableSource measurable, long constraints) {
        int minWidthInPx;
        int maxWidth;
        int minHeightInPx;
        int maxHeight;

        // The modifier's minimum replaces only a zero incoming minimum. A non-zero incoming
        // minimum is kept even if it is smaller.
        if (Float.isNaN(this.minWidth) || Constraints.getMinWidth(constraints) != 0) {
            minWidthInPx = Constraints.getMinWidth(constraints);

        } else {
            minWidthInPx  = measureScope.roundToPx(this.minWidth);
            maxWidth     = Constraints.getMaxWidth(constraints);
            minWidthInPx = minWidthInPx < 0 ? 0 : minWidthInPx;
            // Clamp to the range from 0 to maxWidth. Example: minWidth rounds to 120 and maxWidth
            // is 100, so 100 is used.
            minWidthInPx = minWidthInPx > maxWidth ? maxWidth : minWidthInPx;
        }

        // Read for both paths, because the first branch leaves maxWidth unassigned.
        maxWidth = Constraints.getMaxWidth(constraints);

        if (Float.isNaN(this.minHeight) || Constraints.getMinHeight(constraints) != 0) {
            minHeightInPx = Constraints.getMinHeight(constraints);
        } else {
            minHeightInPx  = measureScope.roundToPx(this.minHeight);
            maxHeight     = Constraints.getMaxHeight(constraints);
            minHeightInPx = minHeightInPx < 0 ? 0 : minHeightInPx;
            minHeightInPx = minHeightInPx > maxHeight ? maxHeight : minHeightInPx;
        }

        // Maximums pass through unchanged, so the child can still grow up to the incoming limits.
        MeasuredPlaceable size2 = measurable.measure(
                Constraints.pack(minWidthInPx, maxWidth, minHeightInPx, Constraints.getMaxHeight(constraints)));

        int width = size2.width;
        int height = size2.height;

        // The child is placed at the origin, and the layout takes exactly the child's measured
        // size.
        Callback3 block = placement -> { CanvasScope.place((CanvasScope) placement, size2, 0, 0); return Unit.INSTANCE; };
        return measureScope.layout(width, height, java.util.Collections.emptyMap(), block);
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionProvider intrinsicMeasureScope, MeasurableSource intrinsicMeasurable, int constraint) {
        // Uses the same max-of rule for the minimum intrinsic width.
        int intrinsicMin = intrinsicMeasurable.minIntrinsicWidth(constraint),
            min          = !Float.isNaN(this.minWidth) ? intrinsicMeasureScope.roundToPx(this.minWidth)
                                                        : 0;
        return intrinsicMin < min ? min : intrinsicMin;
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionProvider intrinsicMeasureScope, MeasurableSource intrinsicMeasurable, int constraint) {
        int intrinsicMin = intrinsicMeasurable.minIntrinsicHeight(constraint),
            min          = !Float.isNaN(this.minHeight) ? intrinsicMeasureScope.roundToPx(this.minHeight)
                                                        : 0;
        return intrinsicMin < min ? min : intrinsicMin;
    }
}
