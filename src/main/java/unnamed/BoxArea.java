package unnamed;

/** The box scope under the name the support scaffold places its toast and overlay by. */
public final class BoxArea implements BoxScope {
    public static final BoxArea INSTANCE = new BoxArea();

    private BoxArea() {
    }

    /** Places the child at the given place instead of the box's own. */
    public Modifier align(Modifier modifier, BoxAlign align) {
        return align(modifier, align.alignment);
    }
}
