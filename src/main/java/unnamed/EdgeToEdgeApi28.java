package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Edge to edge on API 28: the content may also extend into a display cutout on the short edges. */
public class EdgeToEdgeApi28 extends EdgeToEdgeStrategy {

    @Override
    public void apply(Window window) {
        super.apply(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = cutoutMode();
        window.setAttributes(attributes);
    }

    /** How the window uses the display cutout area. */
    protected int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
