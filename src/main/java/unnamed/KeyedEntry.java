/*
 * A per-key entry with a mutable store and two flags. Equality and hash use only the key, so two
 * entries with the same key match in a set or map whatever their store or flags. A null key makes
 * equals and hashCode throw.
 */
package unnamed;

public final class KeyedEntry {
    public final Object key;
    public SignInHubResultHandler store;
    public boolean pending;
    public boolean dirty;

    public KeyedEntry(Object key) {
        this.key = key;
        this.store = new SignInHubResultHandler();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other != null) && (KeyedEntry.class == other.getClass()) && this.key.equals(((KeyedEntry) other).key));
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
