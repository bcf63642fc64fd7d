package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Node-update and state steps as the media editors and ticket screens name them; they hand on to
 * {@link ComposerHelpers}.
 */
public final class StateKit {
    private StateKit() {
    }

    /** Sets a property of the current node when it differs from the last value set. */
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerHelpers.set(setter, composer, value);
    }

    /** The same step as {@link #set}, under the name the ticket screen uses. */
    public static void setNode(Function2 setter, Composer composer, Object value) {
        ComposerHelpers.set(setter, composer, value);
    }

    /** Checks, after the key hash is set, that the node updates reach the open node. */
    public static void applyKeyHash(Composer composer) {
        ComposerHelpers.checkNode(composer);
    }

    /** Checks, after the key hash is set, that the node updates reach the open node. */
    public static void markNodeUpdated(Composer composer) {
        ComposerHelpers.checkNode(composer);
    }

    /** A new snapshot state holding the value. */
    public static StateValue mutableStateOf(Object value) {
        return ComposerHelpers.mutableStateOf(value);
    }

    /** A new snapshot state holding the value. */
    public static StateValue newState(Object value) {
        return ComposerHelpers.mutableStateOf(value);
    }

    /** A state that starts at initial and that producer sets; see {@link EffectsKt#produceState}. */
    public static StateValue produceState(Object initial, Object key, SuspendBlock producer, Composer composer, int changed) {
        return EffectsKt.produceState(initial, key, producer, composer, changed);
    }
}
