package unnamed;

/** A tooltip's shape; {@link ShapeParams} is one. */
public interface TooltipShape {
}
