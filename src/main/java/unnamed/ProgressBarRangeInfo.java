/*
 * Holds a progress value, its float range and a step count. DEFAULT is zero within a zero-width
 * range with no steps. Construction rejects a NaN current.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public final float current;
    public final FloatRange range;
    public final int steps;
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, new FloatRange(0.0f, 0.0f), 0);

    public ProgressBarRangeInfo(float current, FloatRange range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        if (Float.isNaN(current)) {
            ErrorReporter.throwIllegalArgument("current must not be NaN");
            // Construction with NaN never completes: if the reporter call returns, throw null
            // raises NullPointerException.
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // current is compared with ==, so a NaN could never match itself; the constructor
            // keeps that case out.
            return (obj instanceof ProgressBarRangeInfo) && this.current == ((ProgressBarRangeInfo) obj).current && ErrorMapper.objectsEqual(this.range, ((ProgressBarRangeInfo) obj).range) && this.steps == ((ProgressBarRangeInfo) obj).steps;
        }
        return true;
    }

    public int hashCode() {
        return ((this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31) + this.steps;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        return HashUtils.finishToString(sb, this.steps, ")");
    }
}
