package unnamed;

/** Argument checks under the name inlined weight checks call. */
public final class ArgumentChecker {
    private ArgumentChecker() {
    }

    /** Fails with message: an argument broke its rule. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** {@link #require} under the name the assistant's weight checks call. */
    public static void requireMessage(String message) {
        require(message);
    }
}
