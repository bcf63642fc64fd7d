package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Small one-argument functions of the app, told apart by their kind.
 * <ul>
 * <li>3: whether the resources are in night mode (a Resources argument gives a Boolean); the
 * system bar styles use it to pick dark or light bar icons.</li>
 * </ul>
 */
public final class ValueFactory implements Callback3 {
    /**
     * The spec of an enter or exit's fade or scale when the transition gives none: a spring with no
     * bounce and medium-low stiffness.
     */
    public static final EaseSpec defaultValue = new SpringEase(AnimationUtils.springSpec(1f, 400f, null, 4));

    private static final int ROW_KEY = 1403867803;

    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 3: {
                int nightMode = ((Resources) argument).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return nightMode == Configuration.UI_MODE_NIGHT_YES;
            }
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
    /** A fade in from alpha 0 by spec (null: the default) for a show/hide's enter; defaults is the callers' mask. */
    public static SizeValue fadeIn(EaseSpec spec, int defaults) {
        return new SizeValue(new TransitionSpecData(new FadeSpec(0f, spec), null, null, null, null, 0));
    }

    /** A fade out to alpha 0 by spec (null: the default) for a show/hide's exit; defaults is the callers' mask. */
    public static TextStyleValue fadeOut(EaseSpec spec, int defaults) {
        return new TextStyleValue(new TransitionSpecData(new FadeSpec(0f, spec), null, null, null, null, 0));
    }

    /** An enter that grows the content from nothing at the bottom end, clipped to the growing size. */
    public static EnterSpec expand() {
        return new EnterSpec(new TransitionSpecData(null, null, new SizeChangeSpec(BoxAlignment.BOTTOM_END,
                (kotlin.jvm.functions.Function1) size -> 0L, null, true), null, null, 0));
    }

    /** An exit that shrinks the content to nothing at the bottom end, clipped to the shrinking size. */
    public static ExitSpec shrink() {
        return new ExitSpec(expand().data);
    }

    /** {@link #fadeOut} under the name a switch's content transform calls. */
    public static TextStyleValue textStyle(EaseSpec spec, int defaults) {
        return fadeOut(spec, defaults);
    }

    /**
     * A row laid out by its measure policy (as {@code Rows.remember} gives it) holding what the
     * content composes: the content takes no composer, so it composes into the current one
     * ({@link Composing}). {@link SettingsRowRenderer} composes it again.
     */
    public static void render(RowState state, ActionCallback3 content, Composer composer, int changed) {
        composer.startRestartGroup(ROW_KEY);
        ComposerHelpers.startLayout(composer, state, EmptyModifier.INSTANCE);
        Composing.INSTANCE.with(composer, content);
        composer.endNode();
        composer.endRestartGroup().block = new SettingsRowRenderer(state, content, changed);
    }
}
