package unnamed;

/**
 * Marker for the keys of a composition locals map ({@link LocalValueMap}): the map answers a
 * lookup with a key of any other type as absent. {@link LocalKey} is the one such key.
 */
public interface KeyType {
}
