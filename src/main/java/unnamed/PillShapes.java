package unnamed;

/** The pill shape (fully rounded ends) under the name the showcase cards use. */
public final class PillShapes {
    public static final ShapeParams pill = ShapeParams.CIRCLE;

    private PillShapes() {
    }
}
