package unnamed;

/** The animatable value under the name the showcase cards use. */
public final class BehaviorHelpers {
    private BehaviorHelpers() {
    }

    /** A {@link RateLimiter} (an animatable float) starting at the value. */
    public static RateLimiter animatable(float initialValue) {
        return new RateLimiter(initialValue);
    }
}
