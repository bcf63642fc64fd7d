package unnamed;

/** The key a {@link Registry} keeps an entry under: the input connection's field. */
public final class EntryKey {
    public final Object field;

    public EntryKey(Object field) {
        this.field = field;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryKey && ErrorMapper.objectsEqual(((EntryKey) other).field, field);
    }

    @Override
    public int hashCode() {
        return field == null ? 0 : field.hashCode();
    }
}
