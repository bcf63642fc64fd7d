package unnamed;

/** Argument checks that inlined code makes. */
public final class InlineChecks {
    private InlineChecks() {
    }

    /** Fails with the message, as require(..) does. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
