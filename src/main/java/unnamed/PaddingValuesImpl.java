/*
 * Stores four padding amounts in start/end terms and turns them into left/right values depending
 * on the layout direction; top and bottom are returned unchanged. Equality compares each side
 * through Dp.areEqual, and toString prints each side through Dp.format.
 */
package unnamed;

public final class PaddingValuesImpl
implements InsetValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & evaluates all four tests, and a NaN fails >= 0, so NaN is
        // rejected along with negative values. The fields are assigned before this check runs.
        if (!(start >= 0.0f & top >= 0.0f & end >= 0.0f & bottom >= 0.0f)) {
            ErrorReporter.throwIllegalArgument("Padding must be non-negative");
        }
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Only Ltr maps start to the left; any other direction mirrors it. With start 4 and end 8,
        // Ltr gives left 4 and right 8, and Rtl gives left 8 and right 4.
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.end;
        }
        return this.start;
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl other = (PaddingValuesImpl)object;
        return Dp.areEqual(this.start, other.start) && Dp.areEqual(this.top, other.top) && Dp.areEqual(this.end, other.end) && Dp.areEqual(this.bottom, other.bottom);
    }

    @Override
    public final int hashCode() {
        // Folds start, top, end and bottom in that order with a factor of 31, covering the same
        // four sides that equals compares.
        return Float.hashCode(this.bottom) + CanvasRestore.hashFloat(this.end, CanvasRestore.hashFloat(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String string = Dp.format(this.start);
        String string2 = Dp.format(this.top);
        String string3 = Dp.format(this.end);
        String string4 = Dp.format(this.bottom);
        StringBuilder stringBuilder = CanvasRestore.builderOf("PaddingValues(start=", string, ", top=", string2, ", end=");
        stringBuilder.append(string3);
        stringBuilder.append(", bottom=");
        stringBuilder.append(string4);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
