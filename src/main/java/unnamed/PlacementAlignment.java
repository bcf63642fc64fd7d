package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The empty alignment-line map that a measure result reports when its content has no baselines
 * of its own (see {@link LayoutDirectionProvider#layout}); one shared instance under the names
 * the measure code uses.
 */
public final class PlacementAlignment extends AbstractMap<Object, Object> {
    public static final PlacementAlignment DEFAULT = new PlacementAlignment();
    public static final PlacementAlignment INSTANCE = DEFAULT;
    public static final PlacementAlignment EMPTY_MAP = DEFAULT;

    private PlacementAlignment() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
