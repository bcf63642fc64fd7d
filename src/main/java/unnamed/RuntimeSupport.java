package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * Node-update and state steps as the text overlay editor names them; they hand on to
 * {@link ComposerHelpers}.
 */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** Sets a property of the current node when it differs from the last value set. */
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerHelpers.set(setter, composer, value);
    }

    /** Checks, after the key hash is set, that the node updates reach the open node. */
    public static void updateCompositeKeyHash(Composer composer) {
        ComposerHelpers.checkNode(composer);
    }

    /** A state that the producer sets, launched again when the key changes; see {@link EffectsKt#produceState}. */
    public static StateValue produceState(Object initial, Object key, Function2 producer, Composer composer, int changed) {
        return EffectsKt.produceState(initial, key, producer, composer, changed);
    }

    /** A new snapshot state holding the value. */
    public static StateValue mutableStateOf(Object value) {
        return ComposerHelpers.mutableStateOf(value);
    }

    /**
     * A remembered state that always holds the latest value passed, so that long-lived callbacks
     * read the current one.
     */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return ComposerHelpers.rememberUpdated(value, composer);
    }
}
