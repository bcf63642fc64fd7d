package unnamed;

import android.graphics.drawable.Drawable;

/** Something a painter modifier draws: a drawable, at its own size. */
public final class ImagePainter {
    public final Drawable drawable;

    public ImagePainter(Drawable drawable) {
        this.drawable = drawable;
    }
}
