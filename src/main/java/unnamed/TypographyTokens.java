package unnamed;

/** A shape under the name the gallery header uses; {@link ShapeParams} is the one. */
public interface TypographyTokens {
}
