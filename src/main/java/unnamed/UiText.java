package unnamed;

/** Number texts, the typography and the stat tile of the referral and memory screens. */
public final class UiText {
    private UiText() {
    }

    /** A percentage without its sign, in Persian digits: 10.0 → "۱۰", 12.5 → "۱۲٫۵". */
    public static String formatPercent(double percent) {
        String text = percent == Math.rint(percent) ? String.valueOf((long) percent) : String.valueOf(percent).replace('.', '٫');
        return Digits.localize(text);
    }

    /** The typography of the composition. */
    public static ThemeState typography(Composer composer) {
        return (ThemeState) composer.consume(ThemeKey.LOCAL);
    }

    /** A card with a number (or amount) over its label, e.g. the invited friends. */
    public static void statTile(String label, String value, Modifier modifier, Composer composer, int changed) {
        ThemeState type = typography(composer);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignFunction(11)),
                HorizontalAlignment.START, composer, 0), ShapeKt.padding(ModifierKt.card(modifier, null, 0L, 3), 14.0F));
        InfoText.draw(value, null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.title, composer,
                0, 0, 131066);
        InfoText.draw(label, null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.caption, composer,
                0, 0, 131066);
        composer.endNode();
    }
}
