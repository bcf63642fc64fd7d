package unnamed;

/** Padding and clipping shorthands used by the screens; each hands on to {@link PaddingKt} or {@link ModifierKt}. */
public final class ShapeKt {
    private static final int TEXT_BUTTON_KEY = -1402271081;
    /** The shape with square corners. */
    public static final ShapeParams RECTANGLE = ShapeParams.RECTANGLE;

    private ShapeKt() {
    }

    /**
     * A text button around a label slot (a {@link ButtonContents#label}): the label in the middle,
     * no fill or border; a tap calls onClick. The shape, colours and padding arguments are the
     * theme's (every caller leaves them out); bit 1 of defaults leaves out the modifier, bit 2
     * enabled (then true). A disabled button draws faded and takes no taps.
     */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Object shape, Object colors, Object contentPadding, ContentStyle content, Composer composer, int changed,
            int defaults) {
        composer.startReplaceableGroup(TEXT_BUTTON_KEY);
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Modifier base = modifier != null && (defaults & 2) == 0 ? modifier : EmptyModifier.INSTANCE;
        Modifier target = ModifierKt.clickable(ModifierKt.clip(SizeModifiers.heightIn(base, 40f, 0f, 2),
                ThemePresets.compactShape), isEnabled, null, null, onClick, 0);
        if (!isEnabled) {
            target = GraphicsModifiers.alpha(target, 0.4F);
        }
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER, false),
                PaddingKt.padding(target, 12f, 8f));
        content.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceableGroup();
    }

    /** Square corners, under the name the top-up screen's status band uses. */
    public static final ShapeParams rectangleShape = ShapeParams.RECTANGLE;

    /** The same padding on every side, for a modifier held under its short name. */
    public static Modifier padding(cj2 modifier, float all) {
        return PaddingKt.padding((Modifier) modifier, all);
    }

    /** Horizontal padding at start and end, vertical at top and bottom, for a modifier held under its short name. */
    public static Modifier paddingSymmetric(cj2 modifier, float horizontal, float vertical) {
        return PaddingKt.padding((Modifier) modifier, horizontal, vertical);
    }

    /** {@link #paddingSides} for a modifier held under its short name. */
    public static Modifier paddingEach(cj2 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding((Modifier) modifier, start, top, end, bottom, mask);
    }

    /** Padding per side where bits 0 to 3 of mask leave start, top, end or bottom at zero. */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, start, top, end, bottom, mask);
    }

    /** Horizontal and vertical padding where bit 0 of mask leaves the horizontal, bit 1 the vertical, at zero. */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Horizontal padding at start and end, vertical at top and bottom. */
    public static Modifier paddingHv(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, horizontal, vertical);
    }

    /** Padding per side, all four given. */
    public static Modifier paddedShape(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingKt.padding(modifier, start, top, end, bottom);
    }

    /** Clips the content to a rectangle with the given corner radius in dp. */
    public static Modifier clipped(Modifier modifier, float radius) {
        return ModifierKt.clip(modifier, ShapeParams.rounded(radius));
    }

    /** Horizontal and vertical padding as {@link #paddingHorizontal}: bit 0 of mask drops the horizontal, bit 1 the vertical. */
    public static Modifier rounded(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** An alert dialog; see {@link DialogWindow#alertDialog}. */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismiss, ComposableContent confirmButton,
            Modifier modifier, ComposableContent dismissButton, ComposableContent title, ComposableContent text,
            ShapeParams shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        DialogWindow.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape,
                containerColor, iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }

    /** {@link #RECTANGLE} as the subtitle screens hold a fill's shape. */
    public static final OutlineShape rectangle = new OutlineShape(ShapeParams.RECTANGLE);

    /** The same padding on all four sides; see {@link PaddingKt#padding}. */
    public static Modifier padding(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }

    /** The two rows of a template's photo menu: take one with the camera, or pick one from the gallery. */
    public static final ConfigEntry FIRST_ENTRY = menuText("\u062f\u0648\u0631\u0628\u06cc\u0646");
    public static final ConfigEntry SECOND_ENTRY = menuText("\u06af\u0627\u0644\u0631\u06cc");
    /** A template chip's rounded shape. */
    public static final ShapeParams DEFAULT_SHAPE = ThemePresets.compactShape;

    private static ConfigEntry menuText(String label) {
        return new ConfigEntry((composer, changed) -> {
            TextComposable.text(label, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0,
                    false, 1, 0, ((ThemeState) ((Composer) composer).consume(ThemeKey.LOCAL)).bodyStyle, (Composer) composer,
                    0, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** {@link TextStyles#color} under the name the template previews use. */
    public static long colorOf(long argb) {
        return TextStyles.color(argb);
    }

    /** {@link PaddingKt#padding} with a defaults mask. */
    public static Modifier padded(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, start, top, end, bottom, mask);
    }

    /** {@link TextStyles#paddingValues} under the name the template grid uses. */
    public static InsetValues spacing(float all, int mask) {
        return TextStyles.paddingValues(all, mask);
    }

    /** {@link #clipped} under the name the voice settings editor's status card uses. */
    public static Modifier clip(Modifier modifier, float radius) {
        return clipped(modifier, radius);
    }

    /**
     * Clips the content to a rectangle with each corner's radius in dp (top start, top end, bottom
     * end, bottom start); bit 1 of mask leaves the top end square.
     */
    public static Modifier clipRounded(Modifier modifier, float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
        return ModifierKt.clip(modifier, new ShapeParams(topStart, (mask & 2) != 0 ? 0f : topEnd, bottomEnd, bottomStart, false));
    }
}
