package unnamed;

/** Round shapes under the name some item renderers use; see {@link ShapeParams}. */
public final class CornerShapes {
    public static final ShapeParams circle = ShapeParams.CIRCLE;

    private CornerShapes() {
    }

    /** See {@link ShapeParams#rounded(float)}. */
    public static ShapeParams rounded(float radius) {
        return ShapeParams.rounded(radius);
    }
}
