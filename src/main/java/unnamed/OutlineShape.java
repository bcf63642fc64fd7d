package unnamed;

/** A shape under the name the subtitle screens hold their fills' shape by. */
public final class OutlineShape {
    public final ShapeParams shape;

    public OutlineShape(ShapeParams shape) {
        this.shape = shape;
    }
}
