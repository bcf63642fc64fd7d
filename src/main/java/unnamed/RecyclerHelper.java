package unnamed;

import android.os.Trace;

/**
 * Callback of an asynchronous load that ends either with the loaded {@link CachedHelper} or with
 * the error that stopped it. Subclasses forward, wrap or store the outcome.
 *
 * <p>It also holds small static composition helpers that several screens share.
 */
public abstract class RecyclerHelper {

    /**
     * Studio's AI influencer under the tool panel's header, with the influencer state the Studio
     * loaded ({@link InfluencerToolKt#influencerScreen}); onAction is the panel's callback, which
     * this screen does not use.
     */
    public static void renderInfluencerScreen(ApiClient api, ContentStyle header, ItemSnapshot snapshot, ActionCallback3 onAction,
            Composer composer, int changed) {
        InfluencerToolKt.influencerScreen(api, header, snapshot, composer);
    }

    /** Called once with the loaded result. */
    public abstract void onSuccess(CachedHelper result);

    /** Called once with the error when the load fails. */
    public abstract void onFailure(Throwable error);

    /** The composer's hash of the group keys from the root down to here (a per-position identity). */
    public static long compoundKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** {@link #compoundKeyHash} folded to an int, for keying things saved per position. */
    public static int keyHash(Composer composer) {
        return Long.hashCode(composer.getCompoundKeyHash());
    }

    /** Records an int value under a named counter of the system trace (a no-op unless tracing). */
    public static void trace(int value, String counterName) {
        Trace.setCounter(counterName, value);
    }

    /** A hot boolean flag starting at {@code initial}, shared by a gesture and the work it starts. */
    public static kotlinx.coroutines.flow.MutableStateFlow<Boolean> createFlag(boolean initial) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }

    /** {@link Backgrounds#colored}: a fill of the colour in the shape. */
    public static Modifier background(long color, Modifier modifier, ShapeSpec shape) {
        return Backgrounds.colored(color, modifier, shape);
    }

    /** {@link #background} for a modifier the caller holds as a {@link UiModifier}. */
    public static Modifier background(long color, UiModifier modifier, ShapeSpec shape) {
        return background(color, (Modifier) modifier, shape);
    }

    /** {@link Decorations#border} for a shape held under its {@link TypographyTokens} name. */
    public static Modifier border(Modifier modifier, float width, long color, TypographyTokens shape) {
        return Decorations.border(modifier, width, color, (ShapeParams) shape);
    }

    /** {@link Composer#compoundKeyHash}. */
    public static long currentKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    /** The label of a team member's daily limit field (the editor's only text field). */
    public static final ComposableContent DEFAULT_STYLE = new ComposableContent(-1210437331, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> {
                Composer c = (Composer) composer;
                TextComposable.text("\u0633\u0642\u0641\u0650 \u0631\u0648\u0632\u0627\u0646\u0647", null,
                        ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((ThemeState) c.consume(ThemeKey.LOCAL)).bodySmall, c, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            });

    /**
     * A running job's label over a bar of its progress ({@link ProgressState#state}: the share done,
     * 0..1; none yet draws an empty bar). DispatchingLambda case 10 restarts it.
     */
    public static void bind(String label, ProgressState progress, Composer composer, int changed) {
        composer.startRestartGroup(1583052790);
        Modifier wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, null),
                HorizontalAlignment.START, composer, 0), wide);
        TextComposable.text(label, null, ThemePresets.getTextSecondaryColor(), 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                null, composer, 0, 0, 0);
        Object share = progress.state.getValue();
        ProgressHelpers.linearProgress(() -> share == null ? 0.0F : share, wide, ThemePresets.getAccentColor(),
                ThemePresets.getBorderColor(), 0, 0.0F, null, composer, 0);
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            bind(label, progress, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The brand editor's product fields' labels (ScreenContentLambda mode 1): the name and the features. */
    public static final TextLabel NAME_OPTIONS = new TextLabel("\u0646\u0627\u0645", 0);
    public static final TextLabel DESCRIPTION_OPTIONS = new TextLabel("\u0648\u06cc\u0698\u06af\u06cc\u200c\u0647\u0627", 0);
}
