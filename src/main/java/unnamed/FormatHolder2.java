package unnamed;

/**
 * The slot a source read fills with the format of what it read (see MetadataRenderer's
 * readSource); cleared before each read.
 */
public final class FormatHolder2 {
    /** The format the last read gave, or null. */
    public Object format;

    /** Empties the slot for the next read. */
    public void clear() {
        format = null;
    }
}
