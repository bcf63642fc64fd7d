package unnamed;

/** Static UI helpers called from Java and Kotlin screens. */
public final class UiHelpers {

    private UiHelpers() {
    }

    /** A spring with the given damping ratio and stiffness and the default threshold, as an animation spec. */
    public static SpringEase springSpec(float dampingRatio, float stiffness) {
        return new SpringEase(AnimationUtils.springSpec(dampingRatio, stiffness, null, 4));
    }
}
