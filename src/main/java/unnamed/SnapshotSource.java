package unnamed;

/**
 * A source picked for a content row (see {@link ContentParams}); the form only stores and compares
 * it, so the type names it and nothing more.
 */
public interface SnapshotSource {
}
