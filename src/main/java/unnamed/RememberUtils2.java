package unnamed;

/** The top-up screen's pieces: a package's card and the banner of what a creation needs. */
public final class RememberUtils2 {
    private static final int OPTION_CARD_KEY = -1529626700;
    private static final int BALANCE_BANNER_KEY = -1529626701;

    private RememberUtils2() {
    }

    /**
     * One choice of the top-up screen as a card that a tap chooses: its badge (the server's mark
     * for a featured package) above, the kind of amount (overline), the title, the amount, and an
     * optional note. The chosen card has the accent outline and title; a featured one the raised
     * card colour.
     */
    public static void OptionCard(String title, String overline, String amount, String note, boolean featured,
            boolean selected, ActionCallback3 onClick, String badge, vh1 c, int changed, int defaults) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(OPTION_CARD_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ShapeParams shape = ThemePresets.mediumShape;
        Modifier card = ModifierKt.border(ModifierKt.background(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                featured ? theme.cardElevated : theme.card, shape), selected ? 2.0F : 1.0F, selected ? theme.accent : theme.border, shape);
        Modifier modifier = PaddingKt.padding(ModifierKt.clickable(card, true, title, null, onClick, 0), 14.0F);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, null),
                HorizontalAlignment.START, composer, 0), modifier);
        if (badge != null) {
            InfoText.text(badge, null, theme.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.labelSmall, composer, 0, 0, 131066);
        }
        if (overline != null) {
            InfoText.text(overline, null, theme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.labelSmall, composer, 0, 0, 131066);
        }
        InfoText.text(title, null, selected ? theme.accent : theme.textPrimary, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                type.titleSmall, composer, 0, 0, 131066);
        InfoText.text(amount, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 131066);
        if (note != null) {
            InfoText.text(note, null, theme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 131066);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * The banner over the packages when the screen was opened for a creation that the balance does
     * not cover: the credit that creation needs, in the warning colour.
     */
    public static void BalanceBanner(long needed, vh1 c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(BALANCE_BANNER_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier band = PaddingKt.padding(ModifierKt.background(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                theme.card, ThemePresets.compactShape), 12.0F);
        InfoText.text("\u0627\u0639\u062a\u0628\u0627\u0631\u0650 \u0644\u0627\u0632\u0645 \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u0627\u0631: "
                + AmountFormat.format(needed), band, theme.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium,
                composer, 0, 0, 131066);
        composer.endReplaceGroup();
    }
}
