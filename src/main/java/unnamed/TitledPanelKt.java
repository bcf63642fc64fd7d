package unnamed;

/**
 * A tappable panel row: the optional start content, the title content taking the free width, and
 * the optional end content, on a fill inside an outlined shape.
 */
public final class TitledPanelKt {
    private static final int PANEL_KEY = 1468392217;

    private TitledPanelKt() {
    }

    /**
     * The panel: a tap calls onClick while enabled (true when left out by bit 5 of defaults); a
     * disabled panel ignores taps and takes the muted fill. colors gives the fill, the muted fill
     * and the outline (the theme's card, inset surface and border when null or left out by bit 6);
     * shape is the outline's shape (the theme's compact shape when null or left out by bit 7). Bit 2
     * of defaults leaves the modifier out; bits 3 and 4 the start and end content.
     */
    public static void TitledPanel(SuspendFunction title, ActionCallback3 onClick, Modifier modifier,
            SuspendFunction start, SuspendFunction end, boolean enabled, PaletteColors colors, ShapeParams shape, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(PANEL_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        Modifier base = modifier != null && (defaults & 4) == 0 ? modifier : EmptyModifier.INSTANCE;
        boolean active = (defaults & 32) != 0 || enabled;
        boolean themed = colors == null || (defaults & 64) != 0;
        long fill = themed ? (active ? theme.card : theme.surfaceAlt) : (active ? colors.background : colors.muted);
        long outline = themed ? theme.border : colors.border;
        ShapeParams panelShape = shape != null && (defaults & 128) == 0 ? shape : ThemePresets.compactShape;
        Modifier chain = ModifierKt.border(ModifierKt.background(ModifierKt.clip(SizeModifiers.fillMaxWidth(base),
                panelShape), fill, panelShape), 1f, outline, panelShape);
        chain = PaddingKt.padding(ModifierKt.clickable(chain, active, null, null, onClick, 0), 12f, 8f);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), chain);
        TextFields.slot(composer, (defaults & 8) == 0 ? start : null);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP,
                HorizontalAlignment.START, composer, 0), PaddingKt.padding(new WeightModifier(1f, true), 8f, 0f));
        TextFields.slot(composer, title);
        composer.endNode();
        TextFields.slot(composer, (defaults & 16) == 0 ? end : null);
        composer.endNode();
        composer.endRestartGroup().block = new DelegatingContent(title, onClick, modifier, start, end, enabled,
                colors, shape, changed, defaults);
    }
}
