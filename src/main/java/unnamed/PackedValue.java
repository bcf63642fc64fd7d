package unnamed;

/**
 * How many columns of a lazy grid an item spans, packed in a long (made by
 * {@link MediaTypeFactory#pack}); a span function returns it and {@link LazyScope} reads it.
 */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    /** The number of columns. */
    public int span() {
        return (int) packed;
    }
}
