/*
 * A single getter that returns the current value as an untyped Object.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
