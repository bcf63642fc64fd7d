package unnamed;

/** The system bars' insets under the names the template editor's sheet uses; see {@link InsetModifiers}. */
public final class InsetsUtil {
    private InsetsUtil() {
    }

    public static Modifier systemBarsPadding(UiModifier modifier) {
        return InsetModifiers.systemBarsPadding((Modifier) modifier);
    }

    public static Modifier navigationBarsPadding(UiModifier modifier) {
        return Modifiers.navigationBarsPadding((Modifier) modifier);
    }
}
