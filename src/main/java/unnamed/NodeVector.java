package unnamed;

/**
 * The children of a layout node as an array: the first {@link #size} slots of {@link #items}
 * hold them in drawing order. Passes that walk the children by index read it.
 */
public final class NodeVector {
    /** The children; slots from {@link #size} on are unused. */
    public final Object[] items;
    /** How many children the vector holds. */
    public final int size;

    public NodeVector(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }
}
