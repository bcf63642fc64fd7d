package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Helpers of composable screens: remembered retry counters, plain states and lists, and the
 * coroutine scope of a place in the composition.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * A counter starting at initial, stored in the composer's current slot so later passes read the
     * same one back (the caller only reads the slot). It is an androidx MutableIntState as well.
     */
    public static Counter rememberIntState(int initial, Composer composer) {
        return StateFactory.rememberCounter(initial, composer);
    }

    /** A snapshot state holding value; scopes that read it run again when it is set. */
    public static StateValue mutableStateOf(Object value) {
        return ComposerHelpers.mutableStateOf(value);
    }

    /** A read-only list of the given items, in order. */
    public static List listOf(Object... items) {
        return CollectionUtils2.listOf(items);
    }

    /**
     * A coroutine scope for the current place in the composition, for the caller to remember; its
     * coroutines are cancelled when the place leaves the composition.
     */
    public static CoroutineScope createCoroutineScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(composer);
    }
}
