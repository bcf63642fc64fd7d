/*
 * Mutable builder view over a hash table. Its query and remove methods accept any Object but
 * forward only KeyType keys and ValueType values to the typed base. Any other argument gets false,
 * null or the given default without touching the map. build returns a snapshot map that is reused
 * for as long as the root stays the same.
 */
package unnamed;

public final class TypeSafeMapView extends BaseTypedMap {
    public LocalValueMap cachedKeySet;

    public TypeSafeMapView(EntrySet immutableMap) {
        super(immutableMap);
    }

    @Override
    public final EntrySet build() {
        return buildMap();
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof KeyType)) {
            return false;
        }
        return super.containsKey((KeyType) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof ValueType)) {
            return false;
        }
        return super.containsValue((ValueType) value);
    }

    @Override
    public final LocalValueMap buildMap() {
        // cachedKeySet must already be set, because its root is read unconditionally.
        HashTable root = this.root;
        LocalValueMap persistentHashMap = this.cachedKeySet;
        HashTable cachedRoot = persistentHashMap.root;
        // Rebuild only when the underlying table changed since the last build.
        if (root != cachedRoot) {
            this.ownership = new Object();
            persistentHashMap = new LocalValueMap(this.root, this.size);
        }
        this.cachedKeySet = persistentHashMap;
        return persistentHashMap;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof KeyType)) {
            return null;
        }
        return (ValueType) super.get((KeyType) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object obj) {
        // A key that is not a KeyType returns the caller's default rather than null.
        if (!(key instanceof KeyType)) {
            return obj;
        }
        return (ValueType) super.getOrDefault((KeyType) key, (ValueType) obj);
    }

    @Override
    public final Object remove(Object key) {
        // A key that is not a KeyType returns null and leaves the map unchanged.
        if (!(key instanceof KeyType)) {
            return null;
        }
        return (ValueType) super.remove((KeyType) key);
    }
}
