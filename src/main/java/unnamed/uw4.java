package unnamed;

import java.util.Arrays;

/**
 * Immutable list over an array of non-null elements, as made by the raw-named immutable sets: an
 * {@link ImmutableList} of the first {@code size} elements of an array.
 */
public final class uw4 extends ImmutableList {
    private static final Object[] NONE = new Object[0];

    /** A list iterator of the empty list: the one shared iterator that has nothing to give. */
    public static final ow4 j = new ow4(new uw4(NONE), 0);

    private uw4(Object[] elements) {
        super(elements);
    }

    /**
     * The list of the first {@code size} elements of the array, which the list takes over when it
     * holds just those: the caller must not change it afterwards.
     */
    public static uw4 j(int size, Object[] elements) {
        return new uw4(size == elements.length ? elements : Arrays.copyOf(elements, size));
    }
}
