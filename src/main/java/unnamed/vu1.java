package unnamed;

/** A failed argument check under its short name. */
public final class vu1 {
    private vu1() {
    }

    /** Rejects the argument with message ({@link Preconditions#checkArgument}). */
    public static void c(String message) {
        Preconditions.checkArgument(message);
    }
}
