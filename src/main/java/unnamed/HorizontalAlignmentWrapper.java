/*
 * Adapts a horizontal alignment to the cross-axis alignment contract by handing each arrange call
 * to the wrapped alignment. Equality, hashing and the text form all depend only on that wrapped
 * value.
 */
package unnamed;

public final class HorizontalAlignmentWrapper extends CrossAxisAlignment {
    public final HorizontalAlignment horizontal;

    public HorizontalAlignmentWrapper(HorizontalBias horizontalAlignmentStrategy) {
        this.horizontal = horizontalAlignmentStrategy;
    }

    @Override // unnamed.StateHolderScope
    public final int arrange(int i, int i2, LayoutDirection layoutDirection) {
        // align takes the two sizes in the reverse order of arrange, so arrange(a, b, dir) becomes
        // align(b, a, dir).
        return this.horizontal.align(i2, i, layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalAlignmentWrapper)) {
            return false;
        }
        HorizontalAlignmentWrapper horizontalAlignmentWrapper = (HorizontalAlignmentWrapper) obj;
        return ErrorMapper.objectsEqual(this.horizontal, horizontalAlignmentWrapper.horizontal);
    }

    @Override
    public final int hashCode() {
        return this.horizontal.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
