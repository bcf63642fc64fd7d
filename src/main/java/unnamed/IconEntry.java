package unnamed;

/** Two values kept together (a map entry, a colour stop) under the name some screens give a pair; see {@link ValuePair}. */
public final class IconEntry extends ValuePair {
    public IconEntry(Object first, Object second) {
        super(first, second);
    }

    /** {@link #first} and {@link #second} under the names a template preset's option reads. */
    public final Object key = first;
    public final Object value = second;
}
