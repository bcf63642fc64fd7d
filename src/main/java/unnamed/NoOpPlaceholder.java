/*
 * An empty UiEvent marker with no state or behaviour.
 */
package unnamed;

public final class NoOpPlaceholder
implements UiEvent {
}
