package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

/**
 * A child as a measure policy's default intrinsic measuring sees it: measured, it takes its
 * minimum or maximum intrinsic size along the asked axis (for the constraints' maximum along the
 * other axis) and that maximum, or 0 when unbounded, along the other axis. It is never placed.
 */
final class IntrinsicMeasurable implements MeasurableSource {
    private final MeasurableSource child;
    private final boolean min;
    private final boolean width;

    IntrinsicMeasurable(MeasurableSource child, boolean min, boolean width) {
        this.child = child;
        this.min = min;
        this.width = width;
    }

    /**
     * Runs the policy's measure over the children as intrinsic measurables, under constraints
     * bounded only by the given size across the asked axis, and gives the asked side of the result.
     */
    static int measureIntrinsic(MeasurePolicy policy, Context2 scope, int size, boolean min, boolean width) {
        List<MeasurableSource> children = new ArrayList<>(scope.measurables.size());
        for (MeasurableSource child : scope.measurables) {
            children.add(new IntrinsicMeasurable(child, min, width));
        }
        long constraints = width ? Constraints.pack(0, Constraints.INFINITY, 0, size)
                : Constraints.pack(0, size, 0, Constraints.INFINITY);
        MeasureResult result = policy.measure(new Context2(scope, children), constraints);
        return width ? result.width : result.height;
    }

    /** The largest of the children's sizes, 0 for none. */
    static int largest(List<MeasurableSource> children, ToIntFunction<MeasurableSource> size) {
        int result = 0;
        for (MeasurableSource child : children) {
            result = Math.max(result, size.applyAsInt(child));
        }
        return result;
    }

    /** The children's sizes one after another with the gap between neighbours, 0 for none. */
    static int sum(List<MeasurableSource> children, int gap, ToIntFunction<MeasurableSource> size) {
        long result = (long) Math.max(0, children.size() - 1) * gap;
        for (MeasurableSource child : children) {
            result += size.applyAsInt(child);
        }
        return (int) Math.min(Constraints.INFINITY, result);
    }

    @Override
    public MeasuredPlaceable measure(long constraints) {
        int maxWidth = Constraints.getMaxWidth(constraints);
        int maxHeight = Constraints.getMaxHeight(constraints);
        int w;
        int h;
        if (width) {
            w = min ? child.minIntrinsicWidth(maxHeight) : child.maxIntrinsicWidth(maxHeight);
            h = maxHeight == Constraints.INFINITY ? 0 : maxHeight;
        } else {
            h = min ? child.minIntrinsicHeight(maxWidth) : child.maxIntrinsicHeight(maxWidth);
            w = maxWidth == Constraints.INFINITY ? 0 : maxWidth;
        }
        MeasuredPlaceable placeable = new MeasuredPlaceable() {
            @Override
            public void place(int x, int y) {
                throw new IllegalStateException("A child measured for intrinsic sizes is not placed");
            }
        };
        placeable.width = w;
        placeable.height = h;
        return placeable;
    }

    @Override
    public Object getParentData() {
        return child.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return child.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return child.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return child.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return child.maxIntrinsicHeight(width);
    }
}
