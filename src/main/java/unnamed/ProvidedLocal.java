package unnamed;

/** One composition local with the value that a provider gives it for the content below. */
public final class ProvidedLocal {
    public final LocalKey key;
    public final Object value;
    /** Whether the value replaces one provided above (the app's providers always do). */
    public final boolean canOverride = true;

    public ProvidedLocal(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
