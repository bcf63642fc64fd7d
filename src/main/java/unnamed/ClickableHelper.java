package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** The effect, scope and click pieces under the names the subtitle screens call them by; each hands on to the build's. */
public final class ClickableHelper {
    /** Items packed at the top of a column, and at the start of a row. */
    public static final VerticalArrangement columnTop = VerticalArrangement.TOP;
    public static final HorizontalArrangement rowStart = HorizontalArrangement.START;

    private ClickableHelper() {
    }

    /** A coroutine scope for this place in the composition, for the caller to remember. */
    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(composer);
    }

    /** Runs block in the composition's coroutine scope, again whenever key changes. */
    public static void launchedEffect(SuspendFunction block, Composer composer, Object key) {
        EffectsKt.launchedEffect(block, composer, key);
    }

    /** {@link #launchedEffect} with two keys. */
    public static void launchedEffect2(Object key1, Object key2, SuspendFunction block, Composer composer) {
        EffectsKt.launchedEffect2(key1, key2, block, composer);
    }

    /** {@link #launchedEffect} with three keys. */
    public static void launchedEffect3(Object key1, Object key2, Object key3, SuspendFunction block, Composer composer) {
        EffectsKt.launchedEffect3(key1, key2, key3, block, composer);
    }

    /** Calls onClick on a tap; see {@link ModifierKt#clickable}. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, ClickRole role, Function0 onClick, int mask) {
        return ModifierKt.clickable(modifier, enabled, label, role, onClick, mask);
    }
}
