package unnamed;

/** A shape a background fills, under the name the template editor's sheet holds it by; {@link ShapeParams} is one. */
public interface FillShape extends ShapeSpec {
}
