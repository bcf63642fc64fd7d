package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that screens observe (the trend's photo slots by element key, a debate's thinking labels):
 * it keeps its entries in the runtime's snapshot state map, so a composition that read it is
 * recomposed after an entry is put, removed or cleared.
 */
public class Store<K, V> extends AbstractMap<K, V> {
    private final SnapshotStateMap<K, V> entries = new SnapshotStateMap<>();

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public V put(K key, V value) {
        return entries.put(key, value);
    }

    @Override
    public V remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
