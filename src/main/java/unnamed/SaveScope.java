package unnamed;

/** The scope a saver runs in: the registry that says which values can be saved (none: every value). */
public final class SaveScope {
    public final SaveableRegistry registry;

    public SaveScope(SaveableRegistry registry) {
        this.registry = registry;
    }
}
