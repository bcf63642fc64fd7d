package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Bitmap decoding for thumbnails. */
public final class Bitmaps {
    private Bitmaps() {
    }

    /**
     * Decodes encoded image bytes to a bitmap {@code width} px wide with the source's aspect ratio
     * (height at least 1). The decoder first samples down by a power of two that keeps the image
     * at least {@code width} wide, so a large photo is never decoded at full size. Null when the
     * bytes are not an image the platform can decode.
     */
    public static Bitmap decodeScaled(byte[] data, int width) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth < 1 || bounds.outHeight < 1) {
            return null;
        }
        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= width) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (decoded == null) {
            return null;
        }
        int height = Math.max(1, decoded.getHeight() * width / Math.max(1, decoded.getWidth()));
        return Bitmap.createScaledBitmap(decoded, width, height, true);
    }
}
