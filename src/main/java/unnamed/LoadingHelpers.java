package unnamed;

/** A waiting mark with its line of text, under the name the subtitle screens call it by. */
public final class LoadingHelpers {
    private LoadingHelpers() {
    }

    /** A progress ring of the size (dp) in the accent, with the text under it. */
    public static void loadingIndicator(float size, String text, boolean unused, Modifier modifier, long color, Composer composer,
            int changed, int defaults) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ScrollHelper.renderProgress(SizeModifiers.size(modifier != null ? modifier : EmptyModifier.INSTANCE, size),
                theme.accent, composer, 0, 0);
        InfoText.show(text, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ThemeAccess.current(composer).bodyStyle(), composer, 0, 0, 0);
    }
}
