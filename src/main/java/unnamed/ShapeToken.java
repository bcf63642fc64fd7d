package unnamed;

/** A component's shape role in the theme's shapes: fully rounded (a pill, the indicator's and container's). */
public enum ShapeToken {
    CornerFull
}
