package unnamed;

/** Animation specs under the names the support screen calls. */
public final class AnimSpecs {
    private AnimSpecs() {
    }

    /** {@link AnimationSpecs#tween}. */
    public static DelayedEasing timed(int durationMillis, int defaults, EasingCurve easing) {
        return AnimationSpecs.tween(durationMillis, defaults, easing);
    }
}
