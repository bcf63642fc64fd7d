package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/** Static map helpers: building maps from pairs and strict lookups. */
public final class MapUtils {

    private MapUtils() {
    }

    /**
     * A read-only map of each pair's second under its first, in the order of the pairs; when two
     * pairs share a key, the later one's value is kept.
     */
    public static Map mapOf(ValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return Collections.unmodifiableMap(map);
    }

    /**
     * A mutable linked map of each pair's second under its first, iterated in the order of the
     * pairs; when two pairs share a key, the later one's value is kept.
     */
    public static LinkedHashMap linkedMapOf(ValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The value under key; a missing key throws NoSuchElementException rather than giving null. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** The value under key, or null when the map has none. */
    public static Object valueFor(Object key, Map map) {
        return map.get(key);
    }

    /** A new map with the entries of map and the pair's second under its first (replacing an old one). */
    public static Map plus(Map map, ValuePair pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.first, pair.second);
        return result;
    }

    /** {@link #plus} for a {@link Pair} (a form's picked image under its field's key). */
    public static Map plus(Map map, Pair pair) {
        return plus(map, new ValuePair(pair.first, pair.second));
    }

    /** The pairs as a map that keeps their order (a later pair with the same key replaces it). */
    public static Map toMap(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /**
     * A form's values: each of the {@link FormField}s' default value under its name (a field
     * without one is left out), then the given values over them, in that order.
     */
    public static Map combine(java.util.List fields, Map values) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : fields) {
            FormField field = (FormField) item;
            if (field.defaultValue != null) {
                map.put(field.name, field.defaultValue);
            }
        }
        map.putAll(values);
        return map;
    }

    /** {@link #mapOf(ValuePair...)} over the app's plain pairs, keeping their order. */
    public static Map mapOf(Pair... pairs) {
        Map map = new java.util.LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A new map with the entries of first, then those of second over them. */
    public static Map mergeMaps(Map first, Map second) {
        LinkedHashMap result = new LinkedHashMap(first);
        result.putAll(second);
        return result;
    }

    /** {@link #plus} under the name the video form's prompt update calls. */
    public static Map withEntry(Map map, ValuePair pair) {
        return plus(map, pair);
    }

    /** The initial capacity of a hash map that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1f) : Integer.MAX_VALUE;
    }

    /** {@link #mapOf(Pair...)} under the name the bottom bar's icons build their table by. */
    public static Map ofPairs(Pair[] pairs) {
        return mapOf(pairs);
    }

    // The motion template editor's names (settings).
    /** {@link #ofPairs} under the name the template editor's labels use. */
    public static Map of(Pair... pairs) {
        return ofPairs(pairs);
    }
}
