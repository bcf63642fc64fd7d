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

    /** Closes three groups in turn, each a node group when its flag says so. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /**
     * A counter starting at initial, stored in the composer's current slot so later passes read the
     * same one back (the caller only reads the slot). It is an androidx MutableIntState as well.
     */
    public static Counter rememberIntState(int initial, Composer composer) {
        return StateFactory.rememberCounter(initial, composer);
    }

    /** Sets the node's composite key hash; see {@link ComposerHelpers#setKeyHash}. */
    public static void setCompositeKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer nodeComposer) {
        ComposerHelpers.setKeyHash(hash, composer, setter, nodeComposer);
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

    /** Rows that start at the start edge, under the name the gallery's composables use. */
    public static final HorizontalArrangement ROW_START = HorizontalArrangement.START;

    /**
     * Calls onClick on a tap. The flag is the item's selected state (a chip), which the click
     * target does not draw; mask as {@link ModifierKt#clickable} with enabled left at true.
     */
    public static Modifier clickable(Modifier modifier, boolean selected, String label, Object role, ActionCallback3 onClick, int mask) {
        return ModifierKt.clickable(modifier, true, label, role, onClick, 1);
    }

    /** Runs block in the composition's coroutine scope, again whenever key changes (see {@link EffectsKt#launchedEffect}). */
    public static void launchedEffect(SuspendFunction block, Composer composer, Object key) {
        EffectsKt.launchedEffect(block, composer, key);
    }

    /** Runs block in the composition's coroutine scope, again whenever one of keys changes. */
    public static void launchedEffectKeys(Object[] keys, SuspendFunction block, Composer composer) {
        EffectsKt.launchedEffectKeys(keys, block, composer);
    }

    /** Clips what is inside to the shape. */
    public static Modifier clip(Modifier modifier, ShapeParams shape) {
        return ModifierKt.clip(modifier, shape);
    }

    /** An error line in the theme's danger colour. */
    public static void errorBanner(String message, Composer composer, int changed) {
        ModifierKt.ErrorText(message, composer, changed);
    }

    /** Three dots that pulse one after another while something is on its way. */
    public static void loadingDots(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        LoadingDots.dots(modifier, color, composer);
    }

    /** A composable lambda with a fixed key, remembered here; a new block is handed to it. */
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        ComposableContent lambda = (ComposableContent) ComposerHelpers.remember(composer, () -> new ComposableContent(key, true, block));
        lambda.update(block);
        return lambda;
    }

    /** A card's background under the market sections' name; see {@link UiKit#styled}. */
    public static Modifier withBackground(UiModifier modifier, ShapeParams shape, long color, int mask) {
        return UiKit.styled((Modifier) modifier, shape, color, mask);
    }

    /** The market sections' pieces: the field colours, a remembered composable and a drop-down field. */
    public static FieldColors fieldColors(Composer composer) {
        return ModifierKt.fieldColors(composer);
    }

    /** {@link ScrollHelper#rememberLambda}. */
    public static ComposableContent rememberLambda(int key, Object block, Composer composer) {
        return ScrollHelper.rememberLambda(key, block, composer);
    }

    /** {@link UiKit#dropdown}: a labelled choice of options (key and label) that calls onSelect with a key. */
    public static void dropdownField(String label, java.util.List options, String selected, kotlin.jvm.functions.Function1 onSelect,
            UiModifier modifier, Object extra1, Object extra2, Object extra3, boolean flag, Composer composer, int changed, int defaults) {
        UiKit.dropdown(label, options, selected, onSelect, (Modifier) modifier, extra1, extra2, extra3, flag, composer, changed, defaults);
    }

    /** The transition of this call site, remembered across compositions, standing at targetState. */
    public static TransitionState updateTransition(Object targetState, String label, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultSpecHolder.instance) {
            remembered = new TransitionState(targetState, label);
            composer.updateRememberedValue(remembered);
        }
        TransitionState transition = (TransitionState) remembered;
        transition.animateTo(targetState);
        return transition;
    }

    /** Lays a column's children out from its top. */
    public static final VerticalArrangement topArrangement = VerticalArrangement.TOP;

    /** Runs effect once the composition that reached it is done (see {@link ck0#D}). */
    public static void ResetFocusRequester(ActionCallback3 effect, Composer composer) {
        ck0.D(effect::invoke, composer);
    }

    // The motion template editor's names (settings).
    /** See {@link CollectionUtils2#materializeModifier}. */
    public static Modifier materialize(Composer composer, UiModifier modifier) {
        return CollectionUtils2.materializeModifier(composer, (Modifier) modifier);
    }
}
