package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The effects and the click modifier under the names the genjutsu screens call them by; see {@link EffectsKt}. */
public final class EffectUtils {
    /** Items packed at the top of a column. */
    public static final VerticalArrangement TOP_ARRANGEMENT = VerticalArrangement.TOP;

    private EffectUtils() {
    }

    /** Calls onClick on a tap; see {@link ModifierKt#clickable}. */
    public static Modifier clickable(UiModifier modifier, boolean enabled, String label, Object role, Function0 onClick,
            int mask) {
        return ModifierKt.clickable((Modifier) modifier, enabled, label, role, onClick, mask);
    }

    /** Runs effect when key enters the composition, and the disposable it returns when key changes or leaves. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.disposableEffect(key, effect, composer);
    }

    /** Runs block in the composition's coroutine scope, again whenever key changes. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.launchedEffect(block, composer, key);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.launchedEffect2(key1, key2, block, composer);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.launchedEffect3(key1, key2, key3, block, composer);
    }
}
