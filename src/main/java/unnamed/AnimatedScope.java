package unnamed;

/**
 * The scope of a layout's rulers block: the coordinates of the node being laid out (its size is
 * known by then), and where the block puts its rulers, in pixels from the node's start edge.
 */
public interface AnimatedScope {
    /** The coordinates of the node whose rulers are being set. */
    LayoutCoordinates target();

    /** Puts the ruler at the position, in pixels from this node's start edge. */
    void set(Ruler ruler, float position);
}
