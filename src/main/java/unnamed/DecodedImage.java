package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A photo decoded for drawing: its bitmap, and the drawable that image composables draw it with. */
public final class DecodedImage {
    public final Bitmap bitmap;
    public final BitmapDrawable drawable;

    public DecodedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.drawable = new BitmapDrawable(null, bitmap);
    }
}
