package unnamed.locals;

import unnamed.LayoutNode;

/**
 * A modifier-local map: tells whether a layout node provides the local it is asked for, and that
 * local's value. {@code NeverMatch} is the empty one.
 */
public abstract class ChatApi {
    /** Whether the node provides the local. */
    public abstract boolean matches(LayoutNode node);

    /** The local's value, read only after {@link #matches} said yes. */
    public abstract Object value();
}
