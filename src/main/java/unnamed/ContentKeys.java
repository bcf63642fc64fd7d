package unnamed;

/**
 * Setters of the semantics properties whose keys are in {@link ContentTags}, on the
 * {@link Builder2} that a node's semantics block fills.
 */
public final class ContentKeys {
    /**
     * The keys of the properties that hold a single value, in the order their setters are
     * declared (state description first, progress range second).
     */
    public static final ContentKey[] keys = {ContentTags.STATE_DESCRIPTION, ContentTags.PROGRESS_RANGE};

    private ContentKeys() {
    }

    /** Sets the text that describes the node's current state, for example on or off. */
    public static void setStateText(Builder2 builder, String text) {
        builder.set(ContentTags.STATE_DESCRIPTION, text);
    }

    /** Sets the text that says what the node is, replacing any earlier description. */
    public static void setDescription(Builder2 builder, String text) {
        builder.set(ContentTags.CONTENT_DESCRIPTION, text);
    }
}
