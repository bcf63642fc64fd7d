package unnamed;

/**
 * Where a show/hide's enter/exit layer ({@link CachedDrawElement}) stands; with the switch at
 * once, it is always at its end, so the layer's drawing does not depend on it.
 */
public interface DrawMode {
}
