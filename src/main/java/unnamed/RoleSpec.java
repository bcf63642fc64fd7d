package unnamed;

/**
 * The accessibility role a clickable announces (0 is a button), handed to
 * {@link ModifierKt#clickable}.
 */
public final class RoleSpec {
    public final int value;

    public RoleSpec(int value) {
        this.value = value;
    }

    /** Equal for the same role, so a role made again on recomposition counts as unchanged. */
    @Override
    public boolean equals(Object other) {
        return other instanceof RoleSpec && ((RoleSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
