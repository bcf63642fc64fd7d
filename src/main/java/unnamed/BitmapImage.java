package unnamed;

import android.graphics.Bitmap;

/** A decoded Android bitmap as an image the UI can draw, such as a thumbnail. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
