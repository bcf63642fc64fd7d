/*
 * Java Map carrying Kotlin's mapped-collection marker, plus one getValue accessor.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface TrackedMap extends Map, KMappedMarker {
   Object getValue();
}
