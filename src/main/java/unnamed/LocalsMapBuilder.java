package unnamed;

import java.util.ArrayList;

/** Builds a locals map: the values put, over the base map. */
public final class LocalsMapBuilder {
    public LocalsMap base;
    private final ArrayList<ProvidedLocal> values = new ArrayList<>();

    public LocalsMapBuilder(LocalsMap base) {
        this.base = base;
    }

    public void put(LocalKey key, Object value) {
        values.add(new ProvidedLocal(key, value));
    }

    public LocalsMap build() {
        return base.plus(values.toArray(new ProvidedLocal[0]));
    }
}
