package unnamed;

/** A shape under the name some screens give it; {@link ShapeParams} is the one shape. */
public interface ShapeSpec {
}
