package unnamed;

import java.util.Map;

/**
 * An immutable map that hands out a mutable builder: the builder starts with this map's entries,
 * takes changes, and builds a new immutable map, leaving this one as it was.
 */
public interface PersistentMapInterface extends Map {
    /** A builder that starts with this map's entries. */
    BaseTypedMap createEntries();
}
