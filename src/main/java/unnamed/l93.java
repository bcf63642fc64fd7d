package unnamed;

/** Argument checks under the short name that the raw-named bodies call. */
public final class l93 {
    private l93() {
    }

    /** Fails with an IllegalArgumentException whose message is prefix followed by value. */
    public static void r(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
