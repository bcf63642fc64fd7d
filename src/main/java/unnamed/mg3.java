package unnamed;

/** Shapes under their short names. */
public final class mg3 {
    /** The circle. */
    public static final ShapeParams a = ShapeParams.CIRCLE;

    private mg3() {
    }
}
