package unnamed;

/** Node, text and state helpers under the names the genjutsu screens call them by. */
public final class SupportUtils {
    private SupportUtils() {
    }

    /** Opens a reusable layout node and tells whether it is being inserted (the caller then creates it). */
    public static boolean beginNode(NodeFactory factory, Composer composer) {
        composer.startReusableNode();
        return composer.inserting;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** A remembered int state starting at initial. */
    public static IntState intState(int initial, Composer composer) {
        Counter counter = new Counter(initial);
        composer.updateRememberedValue(counter);
        return counter;
    }

    /** Logs message with id (a four-letter chunk id) under tag. */
    public static void logWithId(int id, String message, String tag) {
        android.util.Log.w(tag, message + id);
    }

    /** Hands the node its composite key hash (see {@link ComposeHelpers#setCompositeKeyHash}). */
    public static void setCompositeHash(int hash, Composer composer, NodeSetter setter, Composer nodeComposer) {
        ComposeHelpers.setCompositeKeyHash(hash, composer, setter, nodeComposer);
    }
}
