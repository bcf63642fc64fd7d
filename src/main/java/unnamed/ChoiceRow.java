package unnamed;

import kotlin.jvm.functions.Function0;

/** A menu's row and a two-way choice's chip, as the template previews draw them. */
public final class ChoiceRow {
    private static final int ROW_KEY = 1213482990;
    private static final int CHIP_KEY = 1213482992;

    private ChoiceRow() {
    }

    /**
     * A menu row across its menu: the leading content (a colour's swatch) before the text, both
     * from their composable entries; a tap runs onClick while enabled (bit 5 of defaults leaves
     * enabled out, so it is on).
     */
    public static void show(ConfigEntry text, Function0 onClick, Modifier modifier, ConfigEntry leading, Object trailing,
            boolean enabled, Object colors, Object padding, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(ROW_KEY);
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        Modifier row = PaddingKt.padding(ModifierKt.clickable(SizeModifiers.fillMaxWidth(base, 1.0F),
                (defaults & 32) != 0 || enabled, null, null, onClick, 0), 16.0F, 12.0F);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment(11)),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), row);
        if (leading != null) {
            leading.draw(composer);
        }
        text.draw(composer);
        composer.endNode();
        composer.endReplaceableGroup();
    }

    /** A chip of a two-way choice: filled in the accent while selected, outlined otherwise; a tap runs onClick. */
    public static void labeledToggle(int changed, Function0 onClick, Composer composer, String label, boolean selected) {
        composer.startReplaceableGroup(CHIP_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        Modifier clipped = ModifierKt.clip(EmptyModifier.INSTANCE, ThemePresets.compactShape);
        Modifier chip = selected ? ModifierKt.background(clipped, theme.accent, ThemePresets.compactShape)
                : ModifierKt.border(clipped, 1.0F, theme.border, ThemePresets.compactShape);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER, false),
                PaddingKt.padding(ModifierKt.clickable(chip, true, label, null, onClick, 0), 14.0F, 8.0F));
        TextComposable.text(label, null, selected ? theme.onAccent : theme.textPrimary, 0L, null, null, 0L, null, 0L, 0,
                false, 1, 0, ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelLarge, composer, 0, 0, 0);
        composer.endNode();
        composer.endReplaceableGroup();
    }

    // The motion template editor's names (settings).
    /** A choice field; see {@link ScrollHelper#choiceField}. */
    public static void show(String label, java.util.List options, String selected, Callback3 onSelect, Modifier modifier,
            String extra1, Callback3 extra2, Callback3 note, boolean flag, Composer composer, int changed, int defaults) {
        ScrollHelper.choiceField(label, options, selected, onSelect, modifier, extra1, extra2, note, flag, composer, changed, defaults);
    }

    /** A warning line; see {@link UiKit#errorText}. */
    public static void warning(String message, Composer composer, int changed) {
        UiKit.errorText(message, composer, changed);
    }

    /** See {@link ComposeHelpers#composableLambda}. */
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposeHelpers.composableLambda(key, block, composer);
    }
}
