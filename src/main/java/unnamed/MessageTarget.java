package unnamed;

/**
 * Receiver of a {@link PlayerMessage}: a renderer or other player component that is told things
 * (for example a new surface or volume) on the thread the message names.
 */
public interface MessageTarget {
    /** Handles one message; type says what it is and payload carries its data (may be null). */
    void handleMessage(int type, Object payload);
}
