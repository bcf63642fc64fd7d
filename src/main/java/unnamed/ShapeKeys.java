package unnamed;

/** The plain rectangle shape under the name the desktop screen's status dot uses. */
public final class ShapeKeys {
    public static final ShapeParams RECTANGLE = ShapeParams.RECTANGLE;

    private ShapeKeys() {
    }
}
