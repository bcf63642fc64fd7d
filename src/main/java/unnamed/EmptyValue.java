package unnamed;

/**
 * Marker of an object that stands for "no value here" (an empty slot or entry); it is compared by
 * identity and only the type is needed.
 */
public interface EmptyValue {
}
