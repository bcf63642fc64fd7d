package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A fetched image that needs no decoding: the drawable, whether it was redrawn, and its source. */
public final class DrawableFetchResult {
    public final Drawable drawable;
    public final boolean isSampled;
    public final DataSource dataSource;

    public DrawableFetchResult(Drawable drawable, boolean isSampled, DataSource dataSource) {
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    /**
     * Draws a drawable into a new bitmap of width x height (its own size where a side is 0); an
     * inexact size keeps the drawable's own proportions inside that box.
     */
    public static Bitmap toBitmap(Drawable drawable, Bitmap.Config config, int width, int height, boolean allowInexact) {
        int ownWidth = Math.max(1, drawable.getIntrinsicWidth());
        int ownHeight = Math.max(1, drawable.getIntrinsicHeight());
        int w = width > 0 ? width : ownWidth;
        int h = height > 0 ? height : ownHeight;
        if (allowInexact) {
            float scale = Math.min(w / (float) ownWidth, h / (float) ownHeight);
            w = Math.max(1, Math.round(ownWidth * scale));
            h = Math.max(1, Math.round(ownHeight * scale));
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, config == null ? Bitmap.Config.ARGB_8888 : config);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
