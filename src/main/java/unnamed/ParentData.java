package unnamed;

/**
 * Packed layout constraints (see {@link Constraints}) boxed as one object, for the lambdas and
 * requests that take them among other arguments (a measure lambda's constraints, a prefetch
 * request's).
 */
public final class ParentData {
    public final long constraints;

    public ParentData(long constraints) {
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParentData && ((ParentData) other).constraints == constraints;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(constraints);
    }
}
