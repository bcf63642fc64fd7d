package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Edge to edge on API 29: the system no longer adds its own contrast scrim behind the
 * transparent bars, since the icons already follow the content.
 */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {

    @Override
    public void setUp(ItemsFetcher statusBarStyle, ItemsFetcher navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
