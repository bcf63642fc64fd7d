package unnamed;

/** Holds the event handler of an {@link ExtendedHolder} node (its tracker field). */
public interface EventHandlerHolder {
}
