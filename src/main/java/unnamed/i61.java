package unnamed;

/**
 * Failure helpers for reflective calls: a checked failure that the caller cannot handle is passed
 * on unchecked.
 */
public final class i61 {
    private i61() {
    }

    /** Throws the given failure wrapped in a {@link RuntimeException}; never returns normally. */
    public static void n(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /** Fails as the smallest or largest of no items does. */
    public static void h() {
        throw new java.util.NoSuchElementException();
    }

    /** The cast of an unhandled-key listener of a kind that nothing registers here; it fails. */
    public static void o() {
        throw new ClassCastException();
    }
}
