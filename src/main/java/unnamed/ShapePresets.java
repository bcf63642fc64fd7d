package unnamed;

/** Shapes under the names the gallery's composables use. */
public final class ShapePresets {
    public static final ShapeParams CIRCLE = ShapeParams.CIRCLE;

    private ShapePresets() {
    }
}
