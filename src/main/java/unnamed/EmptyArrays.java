package unnamed;

/**
 * Shared zero-length arrays, so empty collections don't allocate one each.
 */
public final class EmptyArrays {
    public static final long[] EMPTY_LONGS = new long[0];

    /** The buffer of an empty node of the persistent collections, before any element is added. */
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private EmptyArrays() {
    }
}
