package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Puts views into a container while they are shown and takes them out again. */
public final class ViewAttacher {
    public final ViewGroup container;

    public ViewAttacher(ViewGroup container) {
        this.container = container;
    }

    public void attach(View view) {
        container.addView(view);
    }

    public void detach(View view) {
        container.removeView(view);
    }
}
