package unnamed;

/** The player's log tag, as its renderers' event runnables name it. */
public final class PlayerUtil {
    public static final String TAG = ByteUtils.TAG;

    private PlayerUtil() {
    }
}
