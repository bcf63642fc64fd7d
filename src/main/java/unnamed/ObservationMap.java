package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

/**
 * Which scopes read each state: the map holds one scope, or a set of them once a second scope
 * reads the same state ({@link TaskRunner3} kind 24 collects the scopes of a changed state).
 */
public final class ObservationMap {
    public final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);

    /** Records that scope read value. */
    public void add(Object value, Object scope) {
        Object current = map.get(value);
        if (current == null) {
            map.set(value, scope);
        } else if (current instanceof MutableScatterSet) {
            ((MutableScatterSet<Object>) current).add(scope);
        } else if (current != scope) {
            MutableScatterSet<Object> scopes = new MutableScatterSet<>(6);
            scopes.add(current);
            scopes.add(scope);
            map.set(value, scopes);
        }
    }
}
