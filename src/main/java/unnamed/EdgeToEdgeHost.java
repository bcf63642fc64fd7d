package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A hidden view in the decor view that runs the edge-to-edge setup again whenever the
 * configuration changes, so that the bar icons follow a switch between light and night mode.
 */
public final class EdgeToEdgeHost extends View {
    private final Runnable runner;

    public EdgeToEdgeHost(Runnable runner, Context context) {
        super(context);
        this.runner = runner;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        runner.run();
    }
}
