package unnamed;

import java.util.HashMap;

/** A map from int keys (a lazy list's item indexes) to values. */
public final class IntTrieMap extends HashMap<Integer, Object> {
}
