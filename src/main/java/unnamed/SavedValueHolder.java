package unnamed;

/**
 * A remembered value kept across the activity's recreation: registered under its key in the
 * registry, it is saved as its saver makes it, with the inputs it was made from.
 */
public final class SavedValueHolder {
    public SaveRegistry registry;
    public String key;
    public ValueSaver saver;
    public Object value;
    public Object[] inputs;
    /** The registration, or null while there is none. */
    public RegistryEntry entry;

    public SavedValueHolder(SaveRegistry registry, String key, ValueSaver saver, Object value, Object[] inputs) {
        this.registry = registry;
        this.key = key;
        this.saver = saver;
        this.value = value;
        this.inputs = inputs;
    }

    /** Registers the holder's current value (as the saver makes it) under its key; no registry, no registration. */
    public void register() {
        if (registry != null) {
            entry = new RegistryEntryImpl(registry, key, () -> saver.save(value));
        }
    }
}
