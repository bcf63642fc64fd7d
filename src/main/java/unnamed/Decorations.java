package unnamed;

/** Background and border modifiers under the name some item renderers use; see {@link ModifierKt}. */
public final class Decorations {
    private Decorations() {
    }

    /** A fill in color inside shape; see {@link ModifierKt#background(long, Modifier, ShapeParams)}. */
    public static Modifier background(long color, Modifier modifier, ShapeSpec shape) {
        return ModifierKt.background(color, modifier, (ShapeParams) shape);
    }

    /** An outline of width in color along shape; see {@link ModifierKt#border}. */
    public static Modifier border(Modifier modifier, float width, long color, ShapeSpec shape) {
        return ModifierKt.border(modifier, width, color, (ShapeParams) shape);
    }

    /** A fill in color; see {@link ModifierKt#background(long, Modifier)}. */
    public static Modifier background(long color, Modifier modifier) {
        return ModifierKt.background(color, modifier);
    }

    /** A fill of the gradient's first colour (the app's shapes fill in one colour). */
    public static Modifier brushBackground(Modifier modifier, GradientBrush brush) {
        return ModifierKt.background(modifier, ((ColorBox) brush.colors.get(0)).value);
    }

    /** The composer's key hash of the place being composed. */
    public static long keyHash(Composer composer) {
        return composer.compoundKeyHash;
    }
}
