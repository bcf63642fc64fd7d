package unnamed;

/** Static UI helpers called from Java and Kotlin screens. */
public final class UiHelpers {

    private UiHelpers() {
    }

    /** A spring with the given damping ratio and stiffness and the default threshold, as an animation spec. */
    public static SpringEase springSpec(float dampingRatio, float stiffness) {
        return new SpringEase(AnimationUtils.springSpec(dampingRatio, stiffness, null, 4));
    }

    /** The server-out-of-reach notice ({@link PanelStateKt#serverPanel}) as a composable of its own. */
    public static void apiPanel(ApiClient api, ActionCallback3 onBack, PanelState panel, String text, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1741962651);
        PanelStateKt.serverPanel(api, onBack, panel, text, composer);
        composer.endRestartGroup().block = new ComposableInvoker(api, onBack, panel, text, changed, defaults, 4);
    }
}
