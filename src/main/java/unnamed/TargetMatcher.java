package unnamed;

/**
 * Records whether the target object was ever seen; once set, matched stays true.
 */
public final class TargetMatcher implements in3 {
    public boolean matched;
    public final oo3 target;

    public TargetMatcher(oo3 target) {
        this.target = target;
    }

    @Override
    public final void a(hn3 source, Object obj) {
        // Comparison is by reference, not equals.
        if (obj == this.target) {
            this.matched = true;
        }
    }
}
