/*
 * Represents a corner size given as a percentage, turned into a length from the value
 * SizeSpec.minDimension returns for a packed size.
 */
package unnamed;

public final class PercentCornerSize implements FloatProvider {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
        // The field is set before the range check; 0 and 100 both pass.
        if (f < 0.0f || f > 100.0f) {
            Preconditions.checkArgument("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float evaluate(long j, FloatContext floatContext) {
        // For example, 25 percent with a minimum dimension of 80 gives 0.25 × 80 = 20.
        return (this.percent / 100.0f) * SizeSpec.minDimension(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
