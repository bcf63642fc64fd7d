package unnamed.bounds;

/**
 * The layout a bounds node's bounds are taken in, as its callbacks get it (the name {@code
 * Painter} in unnamed is an image's).
 */
public interface Painter {
}
