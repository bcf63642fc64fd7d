package unnamed;

/** The material surface: content in a box filled with a colour in a shape. */
public final class SurfaceKt {
    private static final int KEY = 1412203386;

    private SurfaceKt() {
    }

    /**
     * Draws a box of color in shape (clipped to it) under content, which takes contentColor as its
     * content colour. Set bits of defaults: 8 keeps the current content colour; elevations and
     * border are carried only (the host draws no shadows).
     */
    public static void Surface(Modifier modifier, TooltipShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(KEY);
        ShapeParams outline = (ShapeParams) shape;
        boolean provides = (defaults & 8) == 0;
        if (provides) {
            composer.startProviders(new ProvidedLocal[] {ColorSchemeResolver.localContentColor.provides(new ColorValue(contentColor))});
        }
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.TOP_START, true),
                ComposeHelpers.clip(ModifierKt.background(modifier, color, outline), outline));
        content.invoke(composer, 0);
        composer.endNode();
        if (provides) {
            composer.endProviders();
        }
        composer.endReplaceGroup();
    }
}
