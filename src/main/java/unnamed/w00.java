package unnamed;

/** The box's measure policy under its short name. */
public final class w00 {
    private w00() {
    }

    /** {@link Boxes#measurePolicy}: children placed by alignment. */
    public static BoxPolicy d(BoxAlignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }

    /** {@link Boxes#box}: an empty box of the modifier. */
    public static void a(cj2 modifier, vh1 composer, int changed) {
        Boxes.box((Modifier) modifier, (Composer) composer, changed);
    }
}
