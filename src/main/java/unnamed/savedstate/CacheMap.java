package unnamed.savedstate;

import java.util.HashMap;

/**
 * A holder of saveable state per key: the registry of each key shown now, and the values saved for
 * the keys that left, which a key's new registry takes back when it comes again. (The project's
 * other {@code CacheMap} is a text layout cache.)
 */
public final class CacheMap {
    /** The registry of each key that is shown now. */
    public final HashMap<Object, Object> registries = new HashMap<>();
    /** The values saved for each key that left (key to the map its registry saved). */
    public final HashMap<Object, Object> savedStates = new HashMap<>();
}
