/*
 * Multimap backed by a map from keys to value collections, with totalSize counting all values.
 * asMap builds its map view once and caches it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapSetFactory extends MultimapBase implements Serializable {

    @Override
    public final MultimapAsMap asMap() {
        MultimapAsMap cached = asMapView;
        if (cached == null) {
            Map raw = this.map;
            MultimapAsMap impl;
            // NavigableMap is tested before SortedMap because every NavigableMap is also a
            // SortedMap and would otherwise get the lesser view.
            if (raw instanceof NavigableMap) {
                impl = new NavigableAsMap(this, (NavigableMap) raw);
            } else if (raw instanceof SortedMap) {
                impl = new SortedAsMap(this, (SortedMap) raw);
            } else {
                impl = new MultimapAsMap(this, raw);
            }
            asMapView = impl;
            return impl;
        }
        return cached;
    }

    public final void clear() {
        Map m = this.map;
        Iterator it = m.values().iterator();
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        // Each value collection was emptied before the map drops it, so any outside reference to
        // one ends up empty too.
        m.clear();
        totalSize = 0;
    }

    public MapSetFactory() {
        super(0);
    }

    public transient ArrayListSupplier keySetView;
    public transient Map map;
    public transient int totalSize;
}
