package unnamed;

/**
 * The axis a scrollable, a fling or a line of items runs along.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
