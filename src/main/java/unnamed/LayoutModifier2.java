package unnamed;

/**
 * A modifier node that measures and places what it wraps: padding, size limits, offsets. It
 * measures the wrapped content under constraints it chooses and reports its own size.
 */
public interface LayoutModifier2 {
    MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long constraints);
}
