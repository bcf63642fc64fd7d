/*
 * A read-only Map.Entry whose key and value are both Callback3 instances. It carries an extra
 * ComposableContent alongside, which the Entry methods do not expose.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry {
    public final Callback3 key;
    public final Callback3 value;
    /**
     * Not part of the entry contract, so it is readable only through this field.
     */
    public final ComposableContent extra;

    public MapEntry(Callback3 content, Callback3 keyContent, ComposableContent contentStyle) {
        this.key = content;
        this.value = keyContent;
        this.extra = contentStyle;
    }

    @Override
    public final Callback3 getKey() {
        return this.key;
    }

    @Override
    public final Callback3 getValue() {
        return this.value;
    }

    /** The pair is read-only, as a Kotlin map entry is. */
    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
