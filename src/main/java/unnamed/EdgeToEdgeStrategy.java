package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays a window out edge to edge: the content is drawn behind transparent status and navigation
 * bars, with bar icons that stay readable on the content. This base form serves API levels
 * below 28; the Api28/29/30/35 subclasses add what each level offers.
 */
public class EdgeToEdgeStrategy {

    /**
     * Makes the bars transparent and the content extend behind them, with light or dark bar
     * icons: dark icons over light content, light icons over dark content.
     */
    public void setUp(ItemsFetcher statusBarStyle, ItemsFetcher navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (!statusBarIsDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (!navigationBarIsDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        view.setSystemUiVisibility(flags);
    }

    /**
     * Window flags for drawing behind the bars: the window draws the bar backgrounds itself, and
     * the older translucent-bar flags, which would tint them, are cleared.
     */
    public void apply(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
