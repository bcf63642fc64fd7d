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

    /** {@link #keys} under the name a progress indicator's semantics block reads. */
    public static final ContentKey[] PROPERTIES = keys;

    private ContentKeys() {
    }

    /** Sets the text that describes the node's current state, for example on or off. */
    public static void setStateText(Builder2 builder, String text) {
        builder.set(ContentTags.STATE_DESCRIPTION, text);
    }

    /** Sets what kind of control the node is ({@link ContentTags#ROLE}: 0 is a button). */
    public static void setRole(Builder2 builder, int role) {
        builder.set(ContentTags.ROLE, role);
    }

    /** {@link #setRole} under the name a clickable's semantics block calls. */
    public static void setKind(Builder2 builder, int role) {
        setRole(builder, role);
    }

    /** {@link #setRole} under the name the tab and item semantics blocks call. */
    public static void setMode(Builder2 builder, int role) {
        setRole(builder, role);
    }

    /** Sets the text that says what the node is, replacing any earlier description. */
    public static void setDescription(Builder2 builder, String text) {
        builder.set(ContentTags.CONTENT_DESCRIPTION, text);
    }

    /** {@link #setStateText} under the name the expandable sections use (open or closed). */
    public static void setLabel(Builder2 builder, String text) {
        setStateText(builder, text);
    }
}
