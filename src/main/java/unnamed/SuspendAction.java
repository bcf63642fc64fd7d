package unnamed;

/**
 * A suspending action that takes an input and a continuation.
 */
public interface SuspendAction {
    Object performSuspend(Object input, vl0 continuation);
}
