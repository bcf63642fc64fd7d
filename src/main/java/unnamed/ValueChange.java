package unnamed;

/**
 * A change that follows an animated value: each frame computes the target's new value from the
 * animation's current one.
 */
public final class ValueChange {
    public final Job target;
    public final Callback transform;

    public ValueChange(Job target, Callback transform) {
        this.target = target;
        this.transform = transform;
    }

    /** The target's value for the animation's current value. */
    public static Object compute(ValueChange change, Object current) {
        return change.transform.invoke(current);
    }
}
