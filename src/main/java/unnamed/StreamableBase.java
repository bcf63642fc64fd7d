/*
 * Abstract subtype of StreamableParent that adds no members of its own.
 */
package unnamed;

public abstract class StreamableBase extends StreamableParent {
}
