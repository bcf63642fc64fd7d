package unnamed;

/**
 * The target of a float collector (ScopedHandler's non-stylus kind): each value the flow emits is
 * submitted to {@link #target}, where its creator reads the latest one back.
 */
public final class ValueForwarder {
    public final FloatHolder target;

    public ValueForwarder(FloatHolder target) {
        this.target = target;
    }
}
