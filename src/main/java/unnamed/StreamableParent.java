package unnamed;

/**
 * Common parent type of streamable objects; its subclasses need only the type, so it declares no
 * members.
 */
public abstract class StreamableParent {
}
