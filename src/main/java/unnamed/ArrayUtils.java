package unnamed;

import kotlin.collections.ArraysKt;

/** Array copies in the argument order the callers use; kotlin's ArraysKt does the copying. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A new array holding {@code values[from, to)}. */
    public static Object[] copyOfRange(Object[] values, int from, int to) {
        return ArraysKt.copyOfRange(values, from, to);
    }

    /** Copies {@code src[startIndex, endIndex)} into {@code dest} from {@code destOffset} on. */
    public static void copyInto(int destOffset, int startIndex, int endIndex, int[] src, int[] dest) {
        ArraysKt.copyInto(src, dest, destOffset, startIndex, endIndex);
    }

    /** Copies {@code src[startIndex, endIndex)} into {@code dest} from {@code destOffset} on. */
    public static void copyInto(int destOffset, int startIndex, int endIndex, Object[] src, Object[] dest) {
        ArraysKt.copyInto(src, dest, destOffset, startIndex, endIndex);
    }

    /**
     * Copies from the start of {@code src} up to {@code endIndex}; the mask marks arguments left at
     * their defaults: 2 puts the copy at the start of {@code dest}, 8 copies to the end of src.
     */
    public static void copyIntoDefault(int destOffset, int endIndex, int mask, int[] src, int[] dest) {
        ArraysKt.copyInto(src, dest, (mask & 2) != 0 ? 0 : destOffset, 0, (mask & 8) != 0 ? src.length : endIndex);
    }

    /** As {@link #copyIntoDefault(int, int, int, int[], int[])}, for object arrays. */
    public static void copyIntoDefault(int destOffset, int endIndex, int mask, Object[] src, Object[] dest) {
        ArraysKt.copyInto(src, dest, (mask & 2) != 0 ? 0 : destOffset, 0, (mask & 8) != 0 ? src.length : endIndex);
    }

    /** The non-null values, in order, as a new list. */
    public static java.util.ArrayList listOfNotNull(Object[] values) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    /** The values as a set in their order; a repeated value is kept once. */
    public static java.util.Set toSet(Object[] values) {
        return ArraysKt.toCollection(values, new java.util.LinkedHashSet<>(values.length));
    }

    /** The items that are not null, in order. */
    public static java.util.List filterNotNull(Object[] items) {
        java.util.ArrayList out = new java.util.ArrayList();
        for (Object item : items) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    /** Copies {@code src[startIndex, endIndex)} into {@code dest} from {@code destOffset} on (a ring buffer's growth). */
    public static void copyRange(int destOffset, int startIndex, int endIndex, int[] src, int[] dest) {
        System.arraycopy(src, startIndex, dest, destOffset, endIndex - startIndex);
    }
}
