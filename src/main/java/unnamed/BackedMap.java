package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;

/**
 * A map view over a backing map: its size and keys are those of the backing map, its values are
 * a {@link CollectionView} of this view, made once.
 */
public abstract class BackedMap extends AbstractMap {
    public final Map backing;
    private transient CollectionView valuesView;

    protected BackedMap(Map backing) {
        this.backing = backing;
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return backing.containsKey(key);
    }

    @Override
    public Collection values() {
        CollectionView view = valuesView;
        if (view == null) {
            view = new CollectionView(this);
            valuesView = view;
        }
        return view;
    }
}
