/*
 * Marker interface that adds no members to CancellationHook.
 */
package unnamed;

public interface Cancellable extends CancellationHook {
}
