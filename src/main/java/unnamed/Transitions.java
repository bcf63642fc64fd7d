package unnamed;

/** The fades of {@link ValueFactory} under the names the support screen calls. */
public final class Transitions {
    private Transitions() {
    }

    public static EnterAnim fadeInAnim(EaseSpec spec, int defaults) {
        return new EnterAnim(ValueFactory.fadeIn(spec, defaults).data);
    }

    public static ExitAnim fadeOutAnim(EaseSpec spec, int defaults) {
        return new ExitAnim(ValueFactory.fadeOut(spec, defaults).data);
    }
}
