package unnamed;

import java.util.LinkedHashSet;

/**
 * The values kept under one key of a multi-value slot map once a second value arrives: a set in
 * insertion order, so adding a value that is already there keeps one copy.
 */
public final class ValueChain {
    private final LinkedHashSet<Object> values = new LinkedHashSet<>();

    /** Adds the value; returns false when it was already in the chain. */
    public boolean add(Object value) {
        return this.values.add(value);
    }

    /** Removes the value; returns whether it was in the chain. */
    public boolean removeValue(Object value) {
        return this.values.remove(value);
    }

    public boolean isEmpty() {
        return this.values.isEmpty();
    }
}
