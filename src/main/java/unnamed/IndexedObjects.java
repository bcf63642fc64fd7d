/*
 * Stores objects under int keys in a boxed-key HashMap; a key that was never put reads as null.
 */
package unnamed;

import java.util.HashMap;

/** Objects by int key. */
public final class IndexedObjects {
    private final HashMap<Integer, Object> map;

    public IndexedObjects(int capacity) {
        // Raised to at least 1, so a zero or negative capacity never reaches the HashMap
        // constructor.
        map = new HashMap<>(Math.max(capacity, 1));
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }

    public Object get(int key) {
        return map.get(key);
    }
}
