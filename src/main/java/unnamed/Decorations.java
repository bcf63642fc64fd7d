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
}
