package unnamed;

/** One composition local with the value that a provider gives it for the content below. */
public final class ProvidedLocal {
    public final LocalKey key;
    public final Object value;

    public ProvidedLocal(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
