package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One batch of changes to an {@link ImmutableBytesMap}: the keys to remove and the values to put.
 * A put value is a Long, a String or a byte[]; a key in both lists ends up with the put value.
 */
public final class MetadataChanges {
    /** Keys whose entries are removed. */
    public final List removals;
    /** Keys mapped to the values they get. */
    public final Map upserts;

    public MetadataChanges(List removals, Map upserts) {
        this.removals = removals;
        this.upserts = upserts;
    }
}
