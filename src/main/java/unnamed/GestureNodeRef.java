package unnamed;

/**
 * A modifier node that takes part in nested gesture handling: while attached it may offer a
 * {@link GestureRef} connection to the gesture nodes below it, which walk their ancestors and
 * visit each offered connection.
 */
public abstract class GestureNodeRef extends ModifierNode {
    /** The connection this node offers, or null while it offers none (the walk then goes past it). */
    public GestureRef gesture;

    protected GestureNodeRef() {
    }
}
