package unnamed;

/**
 * Marker of the key under which the composition's error context (the element that adds
 * composition details to a failure) is found in a coroutine context; only the type is needed.
 */
public interface ErrorContextKey {
}
