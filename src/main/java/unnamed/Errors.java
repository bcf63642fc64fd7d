package unnamed;

/** Failure of a state that the caller expected to hold (a missing delegate, a closed source). */
public final class Errors {
    private Errors() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void fail(String message) {
        Preconditions.failState(message);
    }
}
