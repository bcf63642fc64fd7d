package unnamed;

/** Shapes under the name the caption layers use. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** {@link ShapeParams#rounded}: corners of the radius in dp. */
    public static ShapeParams rounded(float radius) {
        return ShapeParams.rounded(radius);
    }
}
