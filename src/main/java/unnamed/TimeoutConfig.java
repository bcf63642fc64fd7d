package unnamed;

import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import okio.Source;

/**
 * HTTP helper statics, handed on to okhttp's own {@link okhttp3.internal.Util}.
 */
public final class TimeoutConfig {
    /** The shared empty byte array. */
    public static final byte[] EMPTY_BYTES = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private TimeoutConfig() {
    }

    /**
     * Reads and drops what is left of source, waiting at most timeoutMillis. Returns true when the
     * source was read to its end in time.
     */
    public static boolean tryWait(Source source, int timeoutMillis) {
        return okhttp3.internal.Util.discard(source, timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Whether some entry of first equals, by comparator, some entry of second (a null second has
     * none).
     */
    public static boolean hasIntersection(String[] first, String[] second,
            Comparator<? super String> comparator) {
        return okhttp3.internal.Util.hasIntersection(first, second, comparator);
    }

    /** The entries of first that are also in second, by comparator, in the order of first. */
    public static String[] intersect(String[] first, String[] second,
            Comparator<? super String> comparator) {
        return okhttp3.internal.Util.intersect(first, second, comparator);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException unless offset and offset + count lie within an array
     * of the given length.
     */
    public static void checkRange(int arrayLength, long offset, int count) {
        HashUtils.checkOffsetAndCount(arrayLength, offset, count);
    }

    /** An unmodifiable copy of list, so later changes to list do not reach the copy. */
    public static <T> java.util.List<T> toImmutableList(java.util.List<? extends T> list) {
        return okhttp3.internal.Util.toImmutableList(list);
    }
}
