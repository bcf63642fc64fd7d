/*
 * Measures and places a row's or column's children along one main axis. Children without a
 * WeightModifier are measured first, each given what the gaps and earlier children leave. Weighted
 * children then split the remainder by weight. The cross size is the largest child's, held within
 * the constraints' bounds, and the placement block places each child at its arranged position and
 * cross offset. Subclasses supply only the axis, spacing, arrangement and cross alignment.
 */
package unnamed;

import java.util.List;
import java.util.function.ToIntFunction;

/**
 * Measuring shared by rows and columns: unweighted children first along the main axis, then the
 * weighted ones share what is left; the cross axis is as wide as the widest child. Subclasses
 * say which axis is main and how children are arranged and aligned.
 */
abstract class RowColumnPolicy implements MeasurePolicy {
    /** Whether the main axis is horizontal (a row). */
    abstract boolean horizontal();

    /** The children's main-axis positions. */
    abstract void arrange(Context2 scope, int total, int[] sizes, int[] positions);

    /** Pixels between neighbours along the main axis. */
    abstract float spacing();

    /** A child's cross-axis offset. */
    abstract int alignCross(Context2 scope, int size, int space);

    /**
     * Reads a main-axis bound from packed constraints: width for a row, height for a column; max
     * picks the upper bound, otherwise the lower.
     */
    private int main(long c, boolean max) {
        return horizontal() ? (max ? Constraints.getMaxWidth(c) : Constraints.getMinWidth(c))
                : (max ? Constraints.getMaxHeight(c) : Constraints.getMinHeight(c));
    }

    private int cross(long c, boolean max) {
        return horizontal() ? (max ? Constraints.getMaxHeight(c) : Constraints.getMinHeight(c))
                : (max ? Constraints.getMaxWidth(c) : Constraints.getMinWidth(c));
    }

    /**
     * Takes bounds in main/cross order and packs them in width/height order, so callers never swap
     * axes themselves.
     */
    private long constraints(int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal() ? Constraints.pack(mainMin, mainMax, crossMin, crossMax)
                : Constraints.pack(crossMin, crossMax, mainMin, mainMax);
    }

    /**
     * An intrinsic size: along the main axis the children's sizes one after another with the
     * spacing between, across it the largest child's.
     */
    private int intrinsic(Context2 scope, boolean widthAsked, ToIntFunction<MeasurableSource> size) {
        // widthAsked equals horizontal() exactly when the asked dimension is the main axis, that
        // is, a row asked for width or a column asked for height.
        return widthAsked == horizontal()
                ? IntrinsicMeasurable.sum(scope.measurables, scope.roundToPx(spacing()), size)
                : IntrinsicMeasurable.largest(scope.measurables, size);
    }

    @Override
    public int minIntrinsicWidth(Context2 scope, int height) {
        return intrinsic(scope, true, child -> child.minIntrinsicWidth(height));
    }

    @Override
    public int maxIntrinsicWidth(Context2 scope, int height) {
        return intrinsic(scope, true, child -> child.maxIntrinsicWidth(height));
    }

    @Override
    public int minIntrinsicHeight(Context2 scope, int width) {
        return intrinsic(scope, false, child -> child.minIntrinsicHeight(width));
    }

    @Override
    public int maxIntrinsicHeight(Context2 scope, int width) {
        return intrinsic(scope, false, child -> child.maxIntrinsicHeight(width));
    }

    @Override
    public MeasureResult measure(Context2 scope, long c) {
        List<MeasurableSource> children = scope.measurables;
        int count = children.size();
        MeasuredPlaceable[] placed = new MeasuredPlaceable[count];
        int gap = scope.roundToPx(spacing());
        int mainMax = main(c, true);
        int crossMax = cross(c, true);
        // All gaps are booked before any child is measured. With three children and a 10px
        // spacing, used starts at 20. With zero children it starts at 0, not a negative.
        int used = Math.max(0, count - 1) * gap;
        float totalWeight = 0f;
        for (int i = 0; i < count; i++) {
            Object data = children.get(i).getParentData();
            if (data instanceof WeightModifier) {
                totalWeight += ((WeightModifier) data).weight;
            } else {
                // An unbounded main axis stays unbounded for unweighted children. Otherwise each
                // child may take only what earlier children and the gaps leave, never below zero.
                int left = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - used);
                placed[i] = children.get(i).measure(constraints(0, left, 0, crossMax));
                used += horizontal() ? placed[i].width : placed[i].height;
            }
        }
        if (totalWeight > 0f) {
            // Weighted children share only a bounded leftover; on an infinite main axis their
            // share is 0. Example: a max of 300 with 20 of gaps and an unweighted child of 80
            // leaves 200. Weights 1 and 2 then get round(66.7)=67 and round(133.3)=133.
            int remaining = mainMax == Constraints.INFINITY ? 0 : Math.max(0, mainMax - used);
            for (int i = 0; i < count; i++) {
                Object data = children.get(i).getParentData();
                if (data instanceof WeightModifier) {
                    WeightModifier weight = (WeightModifier) data;
                    int share = Math.round(remaining * weight.weight / totalWeight);
                    // A fill weight pins the child to exactly its share; without fill it may be
                    // anything from 0 up to the share.
                    placed[i] = children.get(i).measure(constraints(weight.fill ? share : 0, share, 0, crossMax));
                    used += horizontal() ? placed[i].width : placed[i].height;
                }
            }
        }
        // Starts from the minimum cross bound, grows to the largest child's cross size, then is
        // clipped to the maximum.
        int crossSize = cross(c, false);
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = horizontal() ? placed[i].width : placed[i].height;
            crossSize = Math.max(crossSize, horizontal() ? placed[i].height : placed[i].width);
        }
        crossSize = Math.min(crossSize, crossMax);
        int mainSize = Math.max(used, main(c, false));
        // When any child has weight and the axis is bounded, the layout takes the whole main
        // bound, even if the rounded shares add up to less.
        if (mainMax != Constraints.INFINITY && totalWeight > 0f) {
            mainSize = mainMax;
        }
        mainSize = Math.min(mainSize, mainMax);
        int[] positions = new int[count];
        arrange(scope, mainSize, sizes, positions);
        int width = horizontal() ? mainSize : crossSize;
        int height = horizontal() ? crossSize : mainSize;
        final int crossSpace = crossSize;
        return new MeasureResult(width, height, null, placement -> {
            for (int i = 0; i < count; i++) {
                int crossSizeOf = horizontal() ? placed[i].height : placed[i].width;
                Object data = children.get(i).getParentData();
                // In a column, a child whose parent data is an sn1 is aligned by its own alignment
                // and the layout direction instead of alignCross.
                int offset = !horizontal() && data instanceof sn1
                        ? ((sn1) data).alignment.align(crossSizeOf, crossSpace, scope.getLayoutDirection())
                        : alignCross(scope, crossSizeOf, crossSpace);
                if (horizontal()) {
                    CanvasScope.place(placement, placed[i], positions[i], offset);
                } else {
                    CanvasScope.place(placement, placed[i], offset, positions[i]);
                }
            }
        });
    }
}
