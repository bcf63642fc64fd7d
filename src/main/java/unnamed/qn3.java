package unnamed;

/**
 * The origin a {@link ValueWithSource} names for its value. Marker interface: the pair only keeps a
 * reference to its source and calls nothing on it.
 */
public interface qn3 {
}
