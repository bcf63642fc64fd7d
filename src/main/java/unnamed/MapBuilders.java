package unnamed;

import java.util.LinkedHashMap;

/** Map builders under the name the gallery's composables use. */
public final class MapBuilders {
    private MapBuilders() {
    }

    /** A map of the pairs (first is the key, second the value) in their order. */
    public static LinkedHashMap linkedMapOf(ValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
