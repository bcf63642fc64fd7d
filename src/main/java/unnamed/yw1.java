package unnamed;

/** Clipping, card and accent backgrounds, and composable lambdas under their short names. */
public final class yw1 {
    private yw1() {
    }

    /** {@link UiKit#clip(Modifier, ShapeParams)}. */
    public static Modifier z(cj2 modifier, ShapeParams shape) {
        return UiKit.clip((Modifier) modifier, shape);
    }

    /**
     * A card: the theme's surface colour in the medium shape. Mask bit 1 leaves the shape to its
     * default and bit 2 the colour.
     */
    public static Modifier P(cj2 modifier, ShapeParams shape, long color, int mask) {
        ShapeParams cardShape = (mask & 1) != 0 || shape == null ? ThemePresets.mediumShape : shape;
        long fill = (mask & 2) != 0 ? ThemePresets.colors().surface : color;
        return Backgrounds.colored(fill, UiKit.clip((Modifier) modifier, cardShape), Styling.RECTANGLE);
    }

    /** An accent fill behind the modifier's content (mask bit 1: the theme's accent). */
    public static Modifier C(cj2 modifier, int mask) {
        return Backgrounds.colored(ThemePresets.colors().accent, (Modifier) modifier, Styling.RECTANGLE);
    }

    /** {@link UiKit#composableLambda}: this call site's remembered composable lambda holding block. */
    public static ch0 R(int key, Object block, vh1 composer) {
        return (ch0) UiKit.composableLambda(key, block, (Composer) composer);
    }

    /** {@link ModifierKt#LoadingOrError}: the loading ring, or the error with a retry. */
    public static void k(int changed, uf1 retry, vh1 composer, String error, boolean loading) {
        ModifierKt.LoadingOrError(changed, retry, composer, error, loading);
    }

    /** {@link ModifierKt#PrimaryButton}. */
    public static void g(String text, uf1 onClick, cj2 modifier, boolean enabled, boolean busy, vh1 composer, int changed,
            int defaults) {
        ModifierKt.PrimaryButton(text, onClick, modifier, (defaults & 8) != 0 || enabled, (defaults & 16) == 0 && busy,
                composer, changed, 0);
    }

    /** {@link ModifierKt#SecondaryButton}; bit 8 of defaults leaves the colour out (the accent), bit 16 enabled (on). */
    public static void f(String text, uf1 onClick, cj2 modifier, long color, boolean enabled, vh1 composer, int changed,
            int defaults) {
        ModifierKt.SecondaryButton(text, onClick, modifier, (defaults & 8) != 0 ? ThemePresets.colors().accent : color,
                (defaults & 16) != 0 || enabled, composer, changed, 0);
    }

    /** {@link ModifierKt#ErrorText}. */
    public static void d(String message, vh1 composer, int changed) {
        ModifierKt.ErrorText(message, composer, changed);
    }

    /** The content blurred by the radius in dp (a layer with a blur effect). */
    public static Modifier y(float radius) {
        return bu.D(EmptyModifier.INSTANCE, layer -> {
            float px = ((DrawContext2) layer).toPx(radius);
            ((DrawContext2) layer).renderEffect = new BlurEffect(px, px, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** {@link ProgressIndicators#CircularProgress} in the colour, 24 dp when no modifier is given (bit 1 of defaults). */
    public static void s(cj2 modifier, long color, vh1 composer, int changed, int defaults) {
        ProgressIndicators.CircularProgress((defaults & 1) != 0 || modifier == null ? SizeModifiers.size(EmptyModifier.INSTANCE, 24f)
                : (Modifier) modifier, color, 2.5f, 0L, 0, 0f, (Composer) composer, 0);
    }
}
