/*
 * Callback with two operations: dispatching an event with four arguments, and reporting an error.
 */
package unnamed;

public interface EventCallback {
    void dispatchEvent(Object availability, ComposableContent dispatch, vh1 signal, int success);

    void reportError(Object initAttempt);
}
