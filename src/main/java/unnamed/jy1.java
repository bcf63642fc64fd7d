package unnamed;

/** Backgrounds and borders under their short names. */
public final class jy1 {
    private jy1() {
    }

    /** {@link ModifierKt#background}: the colour behind the content, in the shape. */
    public static Modifier t(long color, cj2 modifier, ShapeParams shape) {
        return ModifierKt.background(color, (Modifier) modifier, shape);
    }

    /** {@link ModifierKt#border}: a line of width in the colour around the shape. */
    public static Modifier v(cj2 modifier, float width, long color, ShapeParams shape) {
        return ModifierKt.border((Modifier) modifier, width, color, shape);
    }
}
