package unnamed;

import java.io.IOException;

/** Throws for a broken expectation: a misused object (state) or a bad argument. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Reports an object used against its contract, such as a single-use builder used twice. */
    public static void report(String message) {
        Preconditions.failState(message);
    }

    /** Reports a failed requirement on the caller's state. */
    public static void fail(String message) {
        Preconditions.failState(message);
    }

    /** Reports an argument out of its allowed range. */
    public static void throwIllegalArgument(String message) {
        Preconditions.checkArgument(message);
    }

    /** Reports a value of a kind the caller does not know, named after the message. */
    public static void reportUnknown(Object value, String message) {
        Preconditions.checkArgument(message + value);
    }

    /**
     * Fails the running download with a message for the user: the update prompt's download
     * (PageLoadCoroutine kind 10) catches the IOException and shows its message.
     */
    public static void show(String message) throws IOException {
        throw new IOException(message);
    }
}
