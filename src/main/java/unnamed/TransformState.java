package unnamed;

/**
 * The transform steps of a drawing, as the spinner's drawing names them ({@link NativeCanvas} is
 * these steps): the drawing state they belong to and the rotation about a packed pivot.
 */
public abstract class TransformState {
    /** The {@link PaintState} whose canvas these steps transform. */
    public Object owner;

    public abstract void rotate(float degrees, long pivot);
}
