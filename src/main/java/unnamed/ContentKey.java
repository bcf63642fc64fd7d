package unnamed;

/**
 * A key under which one semantics property (a state text, a description, a progress range, an
 * action) is stored in a {@link Builder2}. Keys are compared by identity: each property has
 * exactly one key object, kept in {@link ContentTags} and {@link SemanticsActions}.
 */
public final class ContentKey {
    /** The property's name, for dumps and debugging. */
    public final String name;

    public ContentKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ContentKey: " + name;
    }
}
