package unnamed;

/**
 * Small helpers for the text of toString and debug output.
 */
public final class DebugStrings {
    private DebugStrings() {
    }

    /** The identity hash of {@code obj} in hex, the form used after '@' in default toString output. */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
