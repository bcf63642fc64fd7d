package unnamed;

/**
 * Marker for the object whose state a suspended {@link SuspendParent} run works on;
 * {@link SuspendResultContinuation} keeps it across suspension and needs only the type.
 */
public interface StateOwner {
}
