package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * The composition locals that hand the Android host to composable code: the context, the host
 * view and the configuration. No provider can be missing in a running screen, since the host view
 * provides all of them around the content ({@link #forView}); reading one outside a host fails
 * with a message naming the local.
 */
public final class AndroidCompositionLocals_androidKt {
    /** The context of the host view (an activity or a dialog's context). */
    public static final LocalKey LocalContext = new LocalKey(() -> missing("LocalContext"));

    /** The view that hosts the composition. */
    public static final LocalKey LocalView = new LocalKey(() -> missing("LocalView"));

    /** The configuration the host last saw; a new value makes readers run again. */
    public static final LocalKey LocalConfiguration = new LocalKey(() -> missing("LocalConfiguration"));

    private AndroidCompositionLocals_androidKt() {
    }

    private static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present: the content runs outside a host view");
    }

    /**
     * The values of these locals for content hosted in the given view, to pass to
     * {@link LocalsMap#plus} for the composition's root locals or to a provider group.
     */
    public static ProvidedLocal[] forView(View view) {
        Context context = view.getContext();
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        return new ProvidedLocal[] {
            LocalContext.provides(context),
            LocalView.provides(view),
            LocalConfiguration.provides(configuration),
            PlatformLocals.SERVICE.provides(new PlatformService(context)),
            CompositionLocals.textMeasure.provides(TextMeasure.of(context)),
        };
    }
}
