/*
 * An immutable key-value map entry: both parts are fixed at construction, and setValue always
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

public final class MapEntryPair extends AbstractEntry implements Serializable {
    public final Object key;
    public final Object value;

    public MapEntryPair(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
