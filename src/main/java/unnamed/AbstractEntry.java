package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Base of map entries: equality, hash and text follow the {@link Map.Entry} contract, from
 * getKey() and getValue() of the subclass.
 */
public abstract class AbstractEntry implements Map.Entry {
    /** Flags given by the subclass; 0 for a plain entry. */
    protected final int flags;

    protected AbstractEntry(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
