package unnamed;

import kotlinx.coroutines.Job;

/**
 * A job paired with a value.
 */
public final class SourcePair {
    public final Job key;
    public final Object value;

    /**
     * Holds the job and value exactly as given.
     */
    public SourcePair(final Job key, final Object value) {
        this.key = key;
        this.value = value;
    }
}
