package unnamed;

/**
 * Outcome of one change to a {@link HashTable}: the node that holds the changed entries and how
 * the number of entries changed (1 for an added key, 0 for a replaced value, -1 for a removed key).
 */
public final class UpdateResult {
    /** The changed node; a parent replaces it by its own changed copy on the way up. */
    public HashTable node;
    public final int delta;

    public UpdateResult(HashTable node, int delta) {
        this.node = node;
        this.delta = delta;
    }
}
