package unnamed;

/**
 * Marks an immutable object that is compared by its contents (equals and hashCode over the values
 * it holds, not identity), such as {@link ImmutableBytesMap}. Marker interface: nothing is called
 * through it.
 */
public interface ValueObject {
}
