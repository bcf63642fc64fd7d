package unnamed;

import android.util.Log;
import java.util.ConcurrentModificationException;

/**
 * Reporting of broken expectations. warn, error and log write the message to the log and let
 * the caller carry on (it returns or gives null); fail, reportFailure and concurrentModification
 * throw, for a failed requirement or a collection changed while it was being walked.
 */
public final class Logger2 {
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
}
