package unnamed;

/** Parts of a row of the assistant's question list ({@link AnswerStatusContent}). */
public final class AnswerViews {
    private AnswerViews() {
    }

    /** The question bubble's backing: the inset surface in the compact rounded shape. */
    public static Modifier bubbleBackground(Modifier modifier) {
        return ModifierKt.background(ModifierKt.clip(modifier, ThemePresets.compactShape),
                ThemePresets.getCurrentTheme().surfaceAlt, ThemePresets.compactShape);
    }

    /** A failed answer: the message in the danger colour, with the server's status after it when there is one. */
    public static void ErrorMessage(String message, int status, Composer composer, int changed) {
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        String text = status > 0 ? message + " (" + status + ")" : message;
        TextComposable.text(text, null, ThemePresets.getCurrentTheme().danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                type.bodySmall, composer, 0, 0, 0);
    }
}
