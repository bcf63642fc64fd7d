package unnamed;

import android.graphics.Color;
import android.view.Window;

/**
 * Edge to edge on API 35, where the system draws every app edge to edge and ignores the status
 * and navigation bar colours; of the bar colours only the navigation bar's divider still shows,
 * so it is the one made transparent.
 */
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {

    @Override
    protected void setBarColors(Window window) {
        window.setNavigationBarDividerColor(Color.TRANSPARENT);
    }
}
