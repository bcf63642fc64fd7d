package unnamed;

/**
 * Holds one shared mutable count; it is static, so every user sees the same value.
 */
public final class Counters {
    public static final Counters INSTANCE = new Counters();
    public static int count;
    /**
     * The column count of the grid whose item spans are being asked (what a span function reads
     * as the full width); {@link LazyScope} sets it before it asks an item's span.
     */
    public static int counter;

    /** The value a new counter made by {@link ValueMapper} starts at. */
    public static final int initial = 0;
}
