package unnamed;

/**
 * A job paired with a value.
 */
public final class SourcePair {
    public final CoroutineJob key;
    public final Object value;

    /**
     * Holds the job and value exactly as given.
     */
    public SourcePair(final CoroutineJob key, final Object value) {
        this.key = key;
        this.value = value;
    }
}
