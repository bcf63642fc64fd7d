package unnamed;

/**
 * A modifier node that measures and places what it wraps: padding, size limits, offsets. It
 * measures the wrapped content under constraints it chooses and reports its own size.
 */
public interface LayoutModifier2 {
    MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long constraints);

    /** The minimum intrinsic width at the height; a modifier that doesn't change sizes hands on the wrapped one. */
    default int minIntrinsicWidth(LayoutDirectionProvider scope, MeasurableSource measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    /** The maximum intrinsic width at the height, by default the wrapped content's. */
    default int maxIntrinsicWidth(LayoutDirectionProvider scope, MeasurableSource measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    /** The minimum intrinsic height at the width, by default the wrapped content's. */
    default int minIntrinsicHeight(LayoutDirectionProvider scope, MeasurableSource measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    /** The maximum intrinsic height at the width, by default the wrapped content's. */
    default int maxIntrinsicHeight(LayoutDirectionProvider scope, MeasurableSource measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
