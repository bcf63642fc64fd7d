package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * The closed range {@code start..end} of floats that sliders and progress semantics take, usable
 * wherever Kotlin code expects a {@code ClosedFloatingPointRange<Float>}. All empty ranges (start
 * above end, or a NaN bound) are equal to each other.
 */
public final class FloatRange implements ClosedFloatingPointRange<Float> {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return end;
    }

    /** Compares as floats, so a NaN bound makes every test false. */
    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return start <= value && value <= end;
    }

    @Override
    public boolean isEmpty() {
        return !(start <= end);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatRange)) {
            return false;
        }
        FloatRange range = (FloatRange) other;
        return (isEmpty() && range.isEmpty()) || (start == range.start && end == range.end);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Float.hashCode(start) + Float.hashCode(end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
