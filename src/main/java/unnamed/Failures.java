package unnamed;

/** Throws for broken invariants of the UI toolkit, with the message that names the broken one. */
public final class Failures {
    private Failures() {
    }

    /** Throws an IllegalStateException with the message; it never returns. */
    public static void illegalState(String message) {
        Preconditions.failState(message);
    }

    /** {@link #illegalState} under the name the node-apply check calls. */
    public static void fail(String message) {
        illegalState(message);
    }

    /**
     * Marks a point after a call that never returns (such as {@link #illegalState}); reaching it
     * means that call returned after all, so it throws.
     */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }
}
