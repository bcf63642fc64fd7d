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

    /** The content blurred by the radius in dp (a layer with a blur effect). */
    public static Modifier y(float radius) {
        return bu.D(EmptyModifier.INSTANCE, layer -> {
            float px = ((DrawContext2) layer).toPx(radius);
            ((DrawContext2) layer).renderEffect = new BlurEffect(px, px, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
