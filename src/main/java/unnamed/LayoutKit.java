package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Layout helpers under the names the support screen calls. */
public final class LayoutKit {
    private static final int CONTENT_KEY = 2045862434;
    private static final VisibilityScope SCOPE = new VisibilityScope();

    private LayoutKit() {
    }

    /**
     * Switched (animated) content in its plain form: content for targetState (called with a
     * {@link VisibilityScope}, the state, the composer and 0) in a box with modifier, placed by
     * contentAlignment. A new target replaces the old content at once; contentKey (the state itself
     * when defaulted) tells whether the content is new. Bits of defaults: 2 the modifier, 4 the
     * transition, 8 the alignment (top start), 16 the label, 32 the key.
     */
    public static void animatedContent(Object targetState, Modifier modifier, Callback3 transitionSpec,
            BoxAlignment contentAlignment, String label, Callback3 contentKey, Function4 content, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(CONTENT_KEY);
        Modifier resolved = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        BoxAlignment alignment = (defaults & 8) != 0 || contentAlignment == null ? BoxAlignment.TOP_START : contentAlignment;
        Object key = (defaults & 32) != 0 || contentKey == null ? targetState : contentKey.invoke(targetState);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(alignment, false), resolved);
        composer.startMovableGroup(CONTENT_KEY, key);
        content.invoke(SCOPE, targetState, composer, 0);
        composer.endMovableGroup();
        composer.endNode();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, ignored) -> {
                animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content,
                        (Composer) next, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    public static final VerticalArrangement top = VerticalArrangement.TOP;
    public static final HorizontalArrangement startArrangement = HorizontalArrangement.START;

    /**
     * Calls onClick on a tap; the interaction source and indication are not drawn by the app's
     * clickable. Bit 4 of mask leaves enabled at its default (true).
     */
    public static Modifier clickableWithSource(Modifier modifier, Object interactionSource, Object indication, boolean enabled,
            String label, Object role, BooleanFunction onClick, int mask) {
        return ModifierKt.clickable(modifier, (mask & 4) != 0 || enabled, label, role, onClick, 0);
    }

    /** Calls onClick on a tap; bit 1 of mask leaves enabled at its default (true). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Object role, BooleanFunction onClick, int mask) {
        return ModifierKt.clickable(modifier, enabled, label, role, onClick, mask);
    }

    /** The plain rectangle, under the name the video form's media fields use. */
    public static final ShapeParams RECTANGLE = ShapeParams.RECTANGLE;

    /** {@link TextStyles#padding(Modifier, float, float, float, float, int)} for the video form's media fields. */
    public static Modifier paddingOnly(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return TextStyles.padding((Modifier) modifier, start, top, end, bottom, mask);
    }

    /** The same padding on all four sides. */
    public static Modifier paddingAll(UiModifier modifier, float all) {
        return TextStyles.paddingAll((Modifier) modifier, all);
    }

    /** Horizontal and vertical padding; see {@link PaddingKt#paddingSymmetric}. */
    public static Modifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric((Modifier) modifier, horizontal, vertical, mask);
    }

    /** The colour of a 32-bit ARGB value given as a long. */
    public static long color(long argb) {
        return TextStyles.color(argb);
    }

    /** The shape a fill takes when none is given: the rectangle. */
    public static final ShapeParams defaultShape = ShapeParams.RECTANGLE;

    /** The padding that values give on each side (start and end as left and right of a left-to-right layout). */
    public static Modifier padding(Modifier modifier, PaddingValues values) {
        return PaddingKt.padding(modifier, values.calculateLeftPadding(LayoutDirection.Ltr), values.calculateTopPadding(),
                values.calculateRightPadding(LayoutDirection.Ltr), values.calculateBottomPadding());
    }

    /** {@link #paddingOnly} under the name the support scaffold's toast uses. */
    public static Modifier paddingParts(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingOnly(modifier, start, top, end, bottom, mask);
    }
}
