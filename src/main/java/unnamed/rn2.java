package unnamed;

/**
 * Marker for results that carry where they came from (see {@link ValueWithSource}). Marker
 * interface: its implementers keep their own fields and nothing is called through it.
 */
public interface rn2 {
}
