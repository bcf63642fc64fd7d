package unnamed;

import android.graphics.drawable.Drawable;

/** A drawable's own size in pixels (0 or less when it has none). */
public final class DrawableSizes {
    private DrawableSizes() {
    }

    public static int intrinsicWidth(Drawable drawable) {
        return drawable.getIntrinsicWidth();
    }

    public static int intrinsicHeight(Drawable drawable) {
        return drawable.getIntrinsicHeight();
    }
}
