package unnamed;

import android.util.Log;
import java.util.ConcurrentModificationException;

/**
 * Reporting of broken expectations. warn, error and log write the message to the log and let
 * the caller carry on (it returns or gives null); fail, reportFailure and concurrentModification
 * throw, for a failed requirement or a collection changed while it was being walked.
 */
public final class Logger2 implements kotlin.jvm.functions.Function2 {
    private static final String TAG = "App";


    /** Logs an unexpected but survivable state. */
    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Logs a state the caller gives up on. */
    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** Logs a message that ends with a value, then the character (for example '.'). */
    public static void error(int value, int endChar, String message) {
        Log.e(TAG, message + value + (char) endChar);
    }

    /** Logs an internal state that should not be reached, such as a coroutine resumed out of turn. */
    public static void log(String message) {
        Log.e(TAG, message);
    }

    /** Throws for a failed requirement on an argument. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws for a failed requirement on the object's state. */
    public static void reportFailure(String message) {
        throw new IllegalStateException(message);
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Some screens also make instances of this class as the alignment function of their spaced
     * arrangements ({@code new Logger2(11)}); such an instance works as {@link AlignmentLambda}
     * of the same variant.
     */
    private final AlignmentLambda alignment;

    public Logger2(int variant) {
        this.alignment = new AlignmentLambda(variant);
    }

    /** The offset of the arranged children: (remaining space, layout direction) → offset. */
    @Override
    public Object invoke(Object remaining, Object direction) {
        return alignment.invoke(remaining, direction);
    }

    /** Equal for the same alignment, so arrangements made again on recomposition count as unchanged. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Logger2 && java.util.Objects.equals(((Logger2) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment);
    }
}
