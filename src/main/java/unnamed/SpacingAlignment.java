package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * The alignment function that some screens give their spaced arrangements
 * ({@code new SpacingAlignment(11)}): (remaining space, layout direction) → offset of the block of
 * children, worked out by {@link AlignmentLambda} of the same variant.
 */
public final class SpacingAlignment implements Function2 {
    private final AlignmentLambda alignment;

    public SpacingAlignment(int variant) {
        this.alignment = new AlignmentLambda(variant);
    }

    @Override
    public Object invoke(Object remaining, Object direction) {
        return alignment.invoke(remaining, direction);
    }

    /** Equal for the same alignment, so arrangements made again on recomposition count as unchanged. */
    @Override
    public boolean equals(Object other) {
        return other instanceof SpacingAlignment && Objects.equals(((SpacingAlignment) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
