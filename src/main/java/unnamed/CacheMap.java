package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A cache that keeps the most recently used entries, up to a capacity. */
public final class CacheMap extends LinkedHashMap<Object, Object> {
    private final int capacity;

    public CacheMap(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }

    /** A cache without a capacity that starts with entries. */
    public CacheMap(Map<Object, Object> entries) {
        this(Integer.MAX_VALUE);
        putAll(entries);
    }
}
