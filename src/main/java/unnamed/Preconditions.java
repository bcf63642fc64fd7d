package unnamed;

/**
 * Failure ends of argument and state checks: the caller has already tested its condition and
 * calls here only when it does not hold.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Rejects an argument that failed its check, with the given message. */
    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Rejects a required value that failed its check (a bad weight, a missing value). */
    public static void fail(String message) {
        checkArgument(message);
    }

    /** Rejects a call made in a state where it is not allowed (for example a coroutine resumed at an unknown point). */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** {@link #checkArgument} under the name the range checks use. */
    public static void throwIllegalArgument(String message) {
        checkArgument(message);
    }
}
