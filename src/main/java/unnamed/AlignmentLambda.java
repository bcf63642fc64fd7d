package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Alignment functions of spaced arrangements: (remaining space, layout direction) → offset of the
 * block of children. Variant 11 keeps the block at the start; the arrangement itself mirrors
 * rows in right-to-left layouts, so the offset is taken as for left-to-right.
 */
public class AlignmentLambda implements Function2 {
    public final int variant;

    public AlignmentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object remaining, Object direction) {
        switch (variant) {
            case 11:
                return HorizontalAlignment.START.align(0, ((Number) remaining).intValue(), LayoutDirection.Ltr);
            default:
                throw new IllegalStateException("No alignment for variant " + variant);
        }
    }

    /** Equal for the same variant, so arrangements made again on recomposition count as unchanged. */
    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentLambda && ((AlignmentLambda) other).variant == variant;
    }

    @Override
    public int hashCode() {
        return variant;
    }
}
