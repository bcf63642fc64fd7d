package unnamed;

/**
 * Describes where content comes from; the refresh request sends its id.
 */
public final class ContentSource {
    /** Id of the source, sent with refresh requests. */
    public final Object sourceId;

    public ContentSource(Object sourceId) {
        this.sourceId = sourceId;
    }
}
