package unnamed;

/**
 * Static argument and state checks that stop a call with a message when a requirement is broken.
 */
public final class Checks {
    private Checks() {
    }

    /** Rejects the arguments of the current call: always throws {@link IllegalArgumentException}. */
    public static void fail(String message) {
        Preconditions.checkArgument(message);
    }

    /** {@link #fail} under the name the layout weights' checks use. */
    public static void illegalArgument(String message) {
        fail(message);
    }

    // The motion template editor's names (settings).
    /** Whether the two values are equal (both null counts as equal). */
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** {@link ListUtil#checkState} under the name the player's analytics use. */
    public static void checkState(boolean condition) {
        ListUtil.checkState(condition);
    }
}
