package unnamed;

/**
 * One row of a choice list: the item's label, full width, tinted and in the accent colour when it
 * is the selected one; a tap calls onClick.
 */
public final class ChoiceRows {
    private static final int KEY = 1380427120;

    private ChoiceRows() {
    }

    public static void draw(ChoiceItem item, boolean isSelected, Callback0 onClick, Composer composer, int changed) {
        composer.startReplaceableGroup(KEY);
        ThemeEntry theme = AppTheme.colors();
        Modifier row = PaddingKt.padding(ModifierKt.clickable(UiKit.clippedBackground(isSelected ? theme.selectedSurface : theme.surface,
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), AppTheme.mediumShape), true, item.label, null, onClick, 0), 12.0F);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(11)),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), row);
        TextStyle body = ((ThemeState) composer.consume(ThemeKey.LOCAL)).body;
        TextComposable.text(item.label, null, isSelected ? theme.accent : theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                body, composer, 0, 0, 131066);
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
