package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The layout, effect and button pieces under the names the debate screen calls them by; each hands
 * on to the build's ({@link EffectsKt}, {@link ModifierKt}, the arrangements).
 */
public final class StateHolderScope {
    private static final int ICON_BUTTON_KEY = 1462081737;

    /** Items packed at the top of a column, and at the start of a row. */
    public static final VerticalArrangement topArrangement = VerticalArrangement.TOP;
    public static final HorizontalArrangement startArrangement = HorizontalArrangement.START;
    /** {@link #topArrangement} under the name the chat options' columns use. */
    public static final VerticalArrangement top = VerticalArrangement.TOP;

    private StateHolderScope() {
    }

    /** Runs block in the composition's coroutine scope, again whenever key changes. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.launchedEffect(block, composer, key);
    }

    /** Runs block in the composition's coroutine scope, again whenever one of the keys changes. */
    public static void launchedEffectKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.launchedEffect3(key1, key2, key3, block, composer);
    }

    /** A coroutine scope for this place in the composition, for the caller to remember. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(composer);
    }

    /** Calls onClick on a tap; see {@link ModifierKt#clickable}. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return ModifierKt.clickable(modifier, enabled, label, role, onClick, mask);
    }

    /**
     * An on/off switch showing checked; see {@link ToggleSwitch#render}. With onCheckedChange null
     * the row it stands in takes the taps.
     */
    public static void toggle(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier,
            boolean enabled, SwitchColorSet colors, Composer composer, int changed) {
        ToggleSwitch.render(checked, onCheckedChange, modifier, enabled, colors, composer, changed, 0);
    }

    /**
     * A 48 dp tap target with the content (an icon) in its middle; a disabled button takes no taps
     * and draws its content faded. Bit 1 of defaults leaves out the modifier, bit 2 leaves enabled
     * at true; the colours and the interaction source are the theme's.
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, ContentStyle content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(ICON_BUTTON_KEY);
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Modifier base = modifier != null && (defaults & 2) == 0 ? modifier : EmptyModifier.INSTANCE;
        Modifier target = ModifierKt.clickable(SizeModifiers.size(base, 48.0F), isEnabled, null, null, onClick, 0);
        if (!isEnabled) {
            target = GraphicsModifiers.alpha(target, 0.4F);
        }
        ComposerHelpers.startLayout(composer, new BoxPolicy(BoxAlignment.CENTER, false), target);
        content.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceableGroup();
    }

    /** A column's top arrangement under the name the template grid uses. */
    public static final VerticalArrangement DEFAULT_SCOPE = VerticalArrangement.TOP;

    /** {@link #launchedEffect} under the name the template previews use. */
    public static void runEffect(Function2 block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    /** The coroutine scope of this place in the composition under the market sections' name. */
    public static TaskScope rememberScope(Composer composer) {
        return (TaskScope) EffectsKt.rememberCoroutineScope(composer);
    }

    /** Runs block in the composition's coroutine scope, again whenever key changes. */
    public static void launchEffect(SuspendFunction block, Composer composer, Object key) {
        EffectsKt.launchedEffect(block, composer, key);
    }

    /** Runs block in the composition's coroutine scope, again whenever key1 or key2 changes. */
    public static void launchEffectFor(Object key1, Object key2, SuspendFunction block, Composer composer) {
        EffectsKt.launchedEffect2(key1, key2, block, composer);
    }
}
