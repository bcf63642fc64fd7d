package unnamed;

/** The system bars' padding under the names the open item's view uses; see {@link InsetModifiers}. */
public final class Modifiers {
    private Modifiers() {
    }

    /** {@link InsetModifiers#systemBarsPadding}: the content area already lies below the status bar. */
    public static Modifier statusBarsPadding(Modifier modifier) {
        return InsetModifiers.systemBarsPadding(modifier);
    }

    /** {@link InsetModifiers#systemBarsPadding}: the content area already lies above the navigation bar. */
    public static Modifier navigationBarsPadding(Modifier modifier) {
        return InsetModifiers.systemBarsPadding(modifier);
    }
}
