package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Applies edge to edge to an activity's window with the given bar styles; run again when the
 * configuration (night mode) changes, so that the bar icons follow it.
 */
public final class EdgeToEdgeRunner implements Runnable {
    private final EdgeToEdgeStrategy strategy;
    private final ItemsFetcher statusBarStyle;
    private final ItemsFetcher navigationBarStyle;
    private final Activity activity;
    private final View decorView;

    public EdgeToEdgeRunner(EdgeToEdgeStrategy strategy, ItemsFetcher statusBarStyle, ItemsFetcher navigationBarStyle,
            Activity activity, View decorView) {
        this.strategy = strategy;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = statusBarStyle.isDark(decorView.getResources());
        boolean navigationBarIsDark = navigationBarStyle.isDark(decorView.getResources());
        strategy.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), decorView, statusBarIsDark,
                navigationBarIsDark);
    }
}
