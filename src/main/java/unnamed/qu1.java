package unnamed;

/** A failed argument check under its short name. */
public final class qu1 {
    private qu1() {
    }

    /** Rejects the argument with message. */
    public static void a(String message) {
        Preconditions.checkArgument(message);
    }
}
