package unnamed;

import kotlin.jvm.functions.Function1;

/** The form rows under the names the genjutsu form calls them by. */
public final class FormRows {
    private FormRows() {
    }

    /** A box with its label (see {@link ReelComposablesKt#showToggleOption}); a tap hands the new value to onChange. */
    public static void checkRow(int changed, Function1 onChange, Composer composer, String label, boolean checked) {
        ReelComposablesKt.showToggleOption(label, checked, false, new Callback() {
            @Override
            public Object invoke(Object value) {
                return onChange.invoke(value);
            }
        }, composer, 0, 4);
    }

    /**
     * The notice of an ordered video being made, in place of the form: its title, the way to the
     * creations (onOpenOther, when given) and the button labelled otherLabel back to the templates
     * (onBack).
     */
    public static void progressNotice(kotlin.jvm.functions.Function0 onOpenOther, kotlin.jvm.functions.Function0 onBack,
            String title, String otherLabel, Composer composer, int changed, int defaults) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier full = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f);
        ComposerHelpers.startLayout(composer, ColumnPolicies.columnPolicy(new SpacedArrangement(10f, true, null),
                HorizontalAlignment.START, composer, 0), PaddingKt.padding(UiKit.surface(full, null, 0L, 3), 16f));
        TextComposable.text(title, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.titleMedium,
                composer, 0, 0, 0);
        composer.startReplaceGroup(onOpenOther != null ? 1 : 0);
        if (onOpenOther != null) {
            UiKit.primaryButton("\u062f\u06cc\u062f\u0646\u0650 \u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627",
                    onOpenOther, full, true, false, composer, 0, 0);
        }
        composer.endReplaceGroup();
        UiKit.secondaryButton(otherLabel, onBack, full, theme.accent, true, composer, 0, 0);
        composer.endNode();
    }
}
