package unnamed;

import java.util.Map;

/**
 * A map that also exposes a single value.
 */
public interface TrackedMap extends Map, MappedMarker {
   Object getValue();
}
