package unnamed;

/**
 * A named group of feature flags (for example "FIDO"); the flags declared beside it take their
 * defaults from the holder that owns them.
 */
public final class FlagNamespace {
    /** The group's name, as flag lookups are keyed. */
    public final String name;

    public FlagNamespace(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FlagNamespace(" + name + ")";
    }
}
