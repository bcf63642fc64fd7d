package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * Node-update steps as the referral screen names them; they hand on to {@link ComposerHelpers}.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Sets a property of the current node when it differs from the last value set. */
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerHelpers.set(setter, composer, value);
    }

    /**
     * Checks, between the key hash and the modifier of a reused or new node, that the updates
     * reach the open node.
     */
    public static void reuse(Composer composer) {
        ComposerHelpers.checkNode(composer);
    }

    /** Whether the state holds {@code true}; an unset (null) state counts as false. */
    public static boolean isTrue(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
