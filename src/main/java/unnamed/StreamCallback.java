package unnamed;

/**
 * Marker interface for the callback a {@link StreamSink} is given; its users need only the type.
 */
public interface StreamCallback {
}
