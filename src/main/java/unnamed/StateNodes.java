package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Node-update and state steps as the debate screen names them; they hand on to
 * {@link ComposerHelpers}.
 */
public final class StateNodes {
    private StateNodes() {
    }

    /** Sets a property of the current node when it differs from the last value set. */
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerHelpers.set(setter, composer, value);
    }

    /** Checks, after the key hash is set, that the node updates reach the open node. */
    public static void finishKeyHash(Composer composer) {
        ComposerHelpers.checkNode(composer);
    }

    /** A new snapshot state holding the value. */
    public static StateValue mutableStateOf(Object value) {
        return ComposerHelpers.mutableStateOf(value);
    }
}
