package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/** A map's value that must be there, under its short name. */
public final class qc2 {
    private qc2() {
    }

    /** The value of key in map; fails when the map has no such key. */
    public static Object N(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
