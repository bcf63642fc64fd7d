package unnamed;

/**
 * Empty implementation without state.
 */
public final class NoOpCallback implements Marker {
}
