package unnamed;

/** A shape with rounded corners under the name the text overlay editor holds it by; {@link ShapeParams} is the one shape. */
public interface CornerShape extends ShapeSpec {
}
