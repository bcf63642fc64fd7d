package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Set;

/**
 * A map that screens observe (the roundtable's "thinking" label of each seat): it keeps its entries
 * in the runtime's snapshot state map, so a composition that read it is recomposed after an entry
 * is put, removed or cleared.
 */
public final class Store extends AbstractMap<Object, Object> {
    private final SnapshotStateMap<Object, Object> entries = new SnapshotStateMap<>();

    @Override
    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
