package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Raised where a switch over a closed set of cases (enum ordinals, sealed states) meets a case
 * that it does not know: that can only happen when the set grew and the switch was not updated.
 */
public final class NoMatchingBranch {
    private NoMatchingBranch() {
    }

    /** Throws kotlin's {@link NoWhenBranchMatchedException}; it never returns normally. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
