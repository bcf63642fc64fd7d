package unnamed;

import android.util.Log;

/**
 * Small shared helpers: null-safe equality, closing with a pending failure, int comparison and
 * logging.
 */
public final class ErrorMapper {

    private ErrorMapper() {
    }

    /** Null-safe equality: true when both are null or first.equals(second). */
    public static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Compares two ints, returning a negative number, zero or a positive number. */
    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    /**
     * Closes the resource after a block; a failure while closing is added as suppressed to the
     * block's own failure, or, when the block succeeded, thrown as it is. Null is ignored.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                ErrorMapper.<RuntimeException>rethrow(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Rethrows a checked close failure unchanged, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }

    /** Logs a warning under the tag. */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs an error with its throwable under the tag. */
    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Stands for "no value yet" where null is a value of its own, as for the last value of a flow. */
    public static final Object nullValue = new Object();
}
