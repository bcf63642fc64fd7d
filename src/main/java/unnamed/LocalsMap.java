package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The composition locals provided at one point of the composition: an immutable map from local
 * to value. A provider group makes a new map from the enclosing one plus its own values, so the
 * nearest provider wins and the enclosing map is left as it was.
 */
public final class LocalsMap implements CompositionLocalMap, ModifierChain, PersistentHashMap, LocalMap, StrongBackRefs, LocalValuesMap {
    public static final LocalsMap EMPTY = new LocalsMap(Collections.emptyMap());

    private final Map<LocalKey, Object> values;

    private LocalsMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    /** Whether a provider above gave this local a value. */
    public final boolean contains(LocalKey key) {
        return values.containsKey(key);
    }

    /** {@link #contains} under the name the locals' merge asks it by. */
    public final boolean containsKey(LocalKey key) {
        return contains(key);
    }

    /** The provided value of the local, or its default when none is provided. */
    public final Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.getDefaultValue();
    }

    /** This map with the given values added, replacing earlier values of the same locals. */
    public final LocalsMap plus(ProvidedLocal[] provided) {
        IdentityHashMap<LocalKey, Object> copy = new IdentityHashMap<>(values);
        for (ProvidedLocal p : provided) {
            copy.put(p.key, p.value);
        }
        return new LocalsMap(Collections.unmodifiableMap(copy));
    }

    public final int size() {
        return values.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalsMap && ((LocalsMap) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
