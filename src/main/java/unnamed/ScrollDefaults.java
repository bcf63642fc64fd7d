package unnamed;

/**
 * Defaults of scrollable containers.
 */
public final class ScrollDefaults {
    /**
     * The scope a scroll controller holds until its first scroll starts: it reaches no scroll
     * state, so it uses none of a delta and all of it is left to the nested-scroll parents.
     */
    public static final FloatInterpolator defaultScope = delta -> 0.0f;

    private ScrollDefaults() {
    }
}
