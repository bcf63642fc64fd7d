package unnamed;

/**
 * Maps the time fraction 0..1 of a tween ({@link DelayedEasing}) to its progress fraction.
 */
public interface EasingCurve {
    float transform(float fraction);
}
