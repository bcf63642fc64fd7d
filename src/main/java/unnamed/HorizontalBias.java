/*
 * Aligns content horizontally by a bias that is mirrored in any direction other than
 * left-to-right; equality and hashing go by the bias alone.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlignment {
    /** Content at the end of the space: right in left-to-right layouts, left otherwise. */
    public static final HorizontalBias END = new HorizontalBias(1.0f);

    public final float bias;

    public HorizontalBias(float f10) {
        this.bias = f10;
    }

    @Override // unnamed.AlignmentStrategy
    public final int align(int i10, int i11, LayoutDirection layoutDirection) {
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f10 = this.bias;
        if (layoutDirection != layoutDirection2) {
            f10 *= -1;
        }
        // For content 20 in space 100 the offset is round((1 + bias) * 40): bias 1 gives 80, bias
        // 0 gives 40, and in right-to-left layouts bias 1 acts as -1 and gives 0.
        return Math.round((1 + f10) * ((i11 - i10) / 2.0f));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
