package unnamed;

/** Equality and logging under the names the genjutsu screens and the WAV header reader call them by. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
