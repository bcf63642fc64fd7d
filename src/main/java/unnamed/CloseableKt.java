package unnamed;

/**
 * Grab-bag of static members that screens reach under this name; so far the default
 * arrangements of rows and columns (children packed at the start, no space between).
 */
public final class CloseableKt {
    /** A column's default arrangement: children packed at the top. */
    public static final VerticalArrangement TOP = VerticalArrangement.TOP;
    public static final VerticalArrangement COLUMN_ARRANGEMENT = VerticalArrangement.TOP;
    public static final VerticalArrangement columnArrangement = VerticalArrangement.TOP;
    /** A row's default arrangement: children packed at the start edge. */
    public static final HorizontalArrangement rowArrangement = HorizontalArrangement.START;
    public static final HorizontalArrangement ROW_ARRANGEMENT = HorizontalArrangement.START;

    private CloseableKt() {
    }

    /** The Studio's edit tool under the panel's header (PanelContentLambda kind 1's "edit"); see {@link EditScreen}. */
    public static void renderEditScreen(ApiClient api, ContentStyle header, ActionCallback3 onShowCreations, PromptDetails draft,
            Composer composer, int changed) {
        EditScreen.render(api, header, onShowCreations, draft, composer, changed);
    }
    /**
     * Places children (sizes in pixels) in the middle of totalSize with no gap: writes each
     * child's start into outPositions. With reverse the children are laid from the far end, so
     * the last child comes first.
     */
    public static void m0(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        placeInOrder(sizes, outPositions, (totalSize - consumed) / 2f, 0f, reverse);
    }

    /**
     * Places the first child at the start and the last at the end with equal gaps between the
     * children (a lone child goes to the start); reverse lays them from the far end.
     */
    public static void n0(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = sizes.length > 1 ? (totalSize - consumed) / (float) (sizes.length - 1) : 0f;
        placeInOrder(sizes, outPositions, 0f, gap, reverse);
    }

    /**
     * Places the children with equal gaps before the first, between each two and after the last;
     * reverse lays them from the far end.
     */
    public static void o0(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (totalSize - consumed) / (float) (sizes.length + 1);
        placeInOrder(sizes, outPositions, gap, gap, reverse);
    }

    /** Writes rounded starts from start on, each child followed by gap; reverse walks from the last child. */
    private static void placeInOrder(int[] sizes, int[] outPositions, float start, float gap, boolean reverse) {
        float current = start;
        for (int step = 0; step < sizes.length; step++) {
            int index = reverse ? sizes.length - 1 - step : step;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }

    /** {@link ComposeHelpers#launchedEffect} under the name the showcase uses: block runs again when key changes. */
    public static void sideEffect(SuspendFunction block, Composer composer, Object key) {
        ComposeHelpers.launchedEffect(block, composer, key);
    }

    /**
     * A clickable surface: onClick runs on a tap, and the description names the node for
     * accessibility (the role block is not drawn).
     */
    public static Modifier surfaceWith(Modifier modifier, boolean enabledUnused, String description, Object role, ActionCallback3 onClick, int mask) {
        return ComposeHelpers.clickable(modifier, false, description, role, onClick, mask);
    }

    /** {@link VerticalArrangement#TOP} under the name the tool header uses. */
    public static final VerticalArrangement topArrangement = VerticalArrangement.TOP;

    /** Runs block while in the composition, again whenever key changes (see {@link EffectsKt#launchedEffect}). */
    public static void launchedEffect(SuspendFunction block, Composer composer, Object key) {
        EffectsKt.launchedEffect(block, composer, key);
    }

    /** {@link #launchedEffect} with two keys. */
    public static void launchedEffectWithKeys(Object key1, Object key2, SuspendFunction block, Composer composer) {
        EffectsKt.launchedEffect2(key1, key2, block, composer);
    }

    /** Runs effect on entering the composition and its clean-up on leaving (see {@link EffectsKt#disposableEffect}). */
    public static void disposableEffect(Object key, Callback3 effect, Composer composer) {
        EffectsKt.disposableEffect(key, effect, composer);
    }

    /** {@link ModifierKt#clickable} under the name the tool panel uses. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Object role, ActionCallback3 onClick,
            int mask) {
        return ModifierKt.clickable(modifier, enabled, label, role, onClick, mask);
    }

    /**
     * A clickable with its own interaction source and no press indication; enabled, the label and
     * the role are left out by bits 1, 2 and 8 of mask as in {@link ModifierKt#clickable}.
     */
    public static Modifier clickableWithoutSource(Modifier modifier, boolean enabled, String label, NoOpInteractionSource source,
            BooleanFunction onClick, int mask) {
        return ModifierKt.clickable(modifier, enabled, (mask & 2) != 0 ? null : label, null, onClick, mask & 1);
    }

    /** A column's and a row's default arrangements under the names the notification choices use. */
    public static final ColumnArrangement COLUMN_DEFAULT = VerticalArrangement.TOP;
    public static final HorizontalArrangement ROW_DEFAULT = HorizontalArrangement.START;

    /** {@link #launchedEffectWithKeys} under the name the focus-in-view modifier calls. */
    public static void runEffect(Object key1, Object key2, SuspendFunction block, Composer composer) {
        launchedEffectWithKeys(key1, key2, block, composer);
    }

    // The motion template editor's names (settings).
    /** The player's release when the preview leaves; see {@link #disposableEffect}. */
    public static void bindPlayer(Object player, Callback3 effect, Composer composer) {
        disposableEffect(player, effect, composer);
    }

    /** A coroutine scope of the composition; see {@link EffectsKt#rememberCoroutineScope}. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(composer);
    }
}
