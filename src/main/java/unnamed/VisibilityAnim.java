package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Show/hide (animated visibility) in its plain form: the content is composed in a box while visible
 * holds and removed at once when it stops. The enter and exit transitions are taken as the
 * callers give them; no fade, slide or size change plays, so each frame shows the end state.
 */
public final class VisibilityAnim {
    private static final int KEY = -1448730565;
    private static final VisibilityScope SCOPE = new VisibilityScope();

    private VisibilityAnim() {
    }

    /**
     * Shows content (called with a {@link VisibilityScope}, the composer and 0) inside modifier
     * while visible. Bits of defaults: 2 the modifier (none), 4 the enter, 8 the exit, 16 the label.
     */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit,
            String label, Function3 content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(KEY);
        Modifier resolved = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, resolved);
            content.invoke(SCOPE, composer, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, ignored) -> {
                animatedVisibility(visible, modifier, enter, exit, label, content, (Composer) next,
                        ComposeUtils.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** {@link #animatedVisibility} with every argument given, under the support screen's name. */
    public static void animated(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label,
            Function3 content, Composer composer, int changed) {
        animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, 0);
    }
}
