/*
 * Value holder fixed at SecureFlagPolicy.Inherit with both flags true. Because the fields never
 * change, every instance is equal to every other and has the same hash.
 */
package unnamed;

public final class PolicyFlags {

    public final SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
    public final boolean first = true;
    public final boolean second = true;

    public final boolean equals(Object any) {
        if (this == any) return true;

        if (any instanceof PolicyFlags other) {
            return this.policy == other.policy && second == other.second
                    && first == other.first;
        }

        return false;
    }

    public final int hashCode() {
        int hash = HashUtils.hashBoolean(policy.hashCode() * 31, 29791, first);

        return Boolean.hashCode(second) + hash;
    }
}
