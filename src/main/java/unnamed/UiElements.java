package unnamed;

/** Layout pieces under the names the header and post list grab-bag calls them by. */
public final class UiElements {
    public static final ShapeParams defaultShape = ShapeParams.RECTANGLE;

    private UiElements() {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingKt.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }

    /** A filled button: the content on the accent-tinted card, as {@link ShapeKt#textButton} lays it out. */
    public static void button(ActionCallback3 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, ContentStyle content, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null && (defaults & 2) == 0 ? modifier : EmptyModifier.INSTANCE;
        ShapeKt.textButton(onClick, ModifierKt.background(ThemePresets.getCurrentTheme().accentSoft, base, ThemePresets.compactShape),
                enabled, shape, colors, contentPadding, content, composer, changed, defaults & ~2);
    }
}
