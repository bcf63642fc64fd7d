package unnamed;

/** Filter chips: a rounded, outlined chip with a leading icon and a label, filled while selected. */
public final class ChipTheme {
    private static final int FILTER_CHIP_KEY = 466660881;

    private ChipTheme() {
    }

    /**
     * A filter chip in the scope's row: a tap calls onClick; selected, it takes the colours' selected
     * fill, else only an outline in the text colour. The modifier, when given, wraps the chip; the
     * two switches (the second is a trailing icon's) are not drawn by this chip.
     */
    public static void filterChip(Object scope, boolean selected, ActionCallback3 onClick, ContentStyle label, Modifier modifier,
            boolean enabledSwitch, ContentStyle leadingIcon, boolean trailingSwitch, ChipColorSet colors, Composer composer, int changed) {
        composer.startRestartGroup(FILTER_CHIP_KEY);
        ShapeParams shape = ThemePresets.compactShape;
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        Modifier chip = selected
                ? ModifierKt.background(ModifierKt.clip(base, shape), colors.selectedContainer, shape)
                : ModifierKt.border(ModifierKt.clip(base, shape), 1f, ColorValue.withAlpha(0.4f, colors.text), shape);
        chip = PaddingKt.padding(ModifierKt.clickable(chip, true, null, null, onClick, 0), 12f, 6f);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(6f, true, null),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), chip);
        if (leadingIcon != null) {
            leadingIcon.invoke(composer, 0);
        }
        label.invoke(composer, 0);
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            filterChip(scope, selected, onClick, label, modifier, enabledSwitch, leadingIcon, trailingSwitch, colors, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }
}
