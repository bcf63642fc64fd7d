package unnamed;

/**
 * Marker for a handler registered to run when a cancellable operation is cancelled (a user
 * callback or a handle disposed on cancel); it only names the role.
 */
public interface CancelCallback {
}
