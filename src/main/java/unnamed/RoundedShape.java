package unnamed;

/** A rounded shape under the name the video form's media fields give it: every {@link ShapeParams} is one. */
public interface RoundedShape {
}
