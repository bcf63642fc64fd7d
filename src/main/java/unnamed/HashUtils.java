package unnamed;

/**
 * Small steps of generated hashCode and toString code: each hash step folds one field into a
 * running hash as (hash + field hash) * multiplier, and each text step glues literals and values.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Folds a string into the hash as (hash + s.hashCode()) * multiplier; a null string adds 0. */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Folds a boolean into the hash as (hash + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Folds a long into the hash as (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Folds a non-null object into the hash as (hash + value.hashCode()) * multiplier. */
    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Folds an int, given first, into the hash as (hash + Integer.hashCode(value)) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Folds a double, given first, into the hash as (hash + Double.hashCode(value)) * multiplier. */
    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** Folds a non-null object, given first, into the hash as (hash + value.hashCode()) * multiplier. */
    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Returns prefix + value + suffix, for example (3, "extra-", ".jpg") gives "extra-3.jpg". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Returns prefix + value + suffix with the value printed as a float, so 700 gives "700.0". */
    public static String format(float value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Returns prefix + value, for example ("http_", 404) gives "http_404". */
    public static String withPrefix(String prefix, int value) {
        return prefix + value;
    }

    /** Returns prefix + value with the value given first, for example (7, "clone:") gives "clone:7". */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** Returns first + separator + second, printing a null part as "null". */
    public static String concat(Object first, String separator, Object second) {
        return first + separator + second;
    }

    /** Returns the five parts joined in order, printing a null part as "null". */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Starts a toString builder holding prefix + first + middle + second + suffix. */
    public static StringBuilder startBuilder(String prefix, int first, String middle, int second, String suffix) {
        return CanvasRestore.builderOf(prefix, first, middle, second, suffix);
    }

    /** Appends first + middle + second + suffix to a toString builder. */
    public static void appendIntPair(StringBuilder builder, int first, String middle, int second, String suffix) {
        CanvasRestore.appendFields(builder, first, middle, second, suffix);
    }

    /** Appends the last value and the closing text to a toString builder and returns its text. */
    public static String finishToString(StringBuilder builder, int value, String suffix) {
        return CanvasRestore.finish(builder, value, suffix);
    }

    /** Makes the IllegalStateException that the caller throws, with the given message. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** Throws ArrayIndexOutOfBoundsException unless offset and count lie within an array of the size. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
