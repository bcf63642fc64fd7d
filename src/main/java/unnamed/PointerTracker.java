package unnamed;

/** Tracks the pointer for an {@link ExtendedHolder} node (its state field). */
public interface PointerTracker {
}
