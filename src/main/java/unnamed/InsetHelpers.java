package unnamed;

/** The system-bar padding under the name the subtitle screens call it by; see {@link InsetModifiers}. */
public final class InsetHelpers {
    private InsetHelpers() {
    }

    public static Modifier systemBarsPadding(Modifier modifier) {
        return InsetModifiers.systemBarsPadding(modifier);
    }
}
