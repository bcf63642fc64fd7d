package unnamed;

/** A shape under the name the showcase cards use; {@link ShapeParams} is the one. */
public interface RoundedCornerShape extends ShapeSpec {
}
