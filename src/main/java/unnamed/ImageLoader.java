package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import okio.Okio;

/**
 * The app's image loader: reads an image from an http(s) address (through a disk cache, see
 * {@link NetworkImageFetcher}) or a content:/file: URI, decodes it with the platform decoders and
 * keeps the bitmap in a memory cache by its address.
 */
public final class ImageLoader {
    private static final String TAG = "ImageLoader";

    /** Longest side a decoded bitmap keeps; larger pictures are sampled down while decoding. */
    static final int MAX_SIDE = 2048;

    public final Context context;
    public final ImageComponents components;
    /** Fetched images' bytes, kept in the app's cache directory across runs. */
    public final ImageDiskCache diskCache;

    public ImageLoader(Context context, ImageComponents components) {
        this.context = context;
        this.components = components;
        this.diskCache = new ImageDiskCache(new File(context.getCacheDir(), "image_cache"));
    }

    /**
     * Loads the image at a URI through the process's loader; null when it can't be read or
     * decoded (the reason goes to the log).
     */
    public static Bitmap load(Context context, Uri uri) {
        try {
            return ComponentHolder.resolve(context).loader.loadBitmap(uri.toString());
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "Image not loaded: " + uri, e);
            return null;
        }
    }

    /**
     * Shows the image at url (filling the modifier's bounds, cropped to them) and calls onLoaded
     * with {@code true} once it is there; see {@link RemoteImages}.
     */
    public static void image(String url, String description, Modifier modifier, Callback3 onLoaded, Composer composer) {
        RemoteImages.load(url, description, modifier, null, ScaleModes.CROP, onLoaded, composer, 0, 0);
    }

    /**
     * Encodes a loaded bitmap for upload: JPEG at quality 88, the same as picked images are sent.
     */
    public static byte[] encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 88, out);
        return out.toByteArray();
    }

    /**
     * Returns the bitmap for an address, from the memory cache when it was loaded before. Blocks
     * on the network or the content resolver, so callers run it off the main thread.
     */
    public Bitmap loadBitmap(String data) throws IOException {
        Bitmap cached = components.memoryCache.get(data);
        if (cached != null) {
            return cached;
        }
        Bitmap bitmap = decode(fetch(data));
        components.memoryCache.put(data, bitmap);
        return bitmap;
    }

    /** The encoded bytes behind an address. */
    byte[] fetch(String data) throws IOException {
        Uri uri = Uri.parse(data);
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return NetworkImageFetcher.fetchBytes(this, data);
        }
        if ("content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme)) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new FileNotFoundException(data);
                }
                return Okio.buffer(Okio.source(in)).readByteArray();
            }
        }
        throw new IOException("Unsupported image address: " + data);
    }

    /** Decodes encoded image bytes, sampled down so that neither side exceeds {@link #MAX_SIDE}. */
    static Bitmap decode(byte[] bytes) throws IOException {
        if (Build.VERSION.SDK_INT >= 28) {
            ImageDecoder.Source source = ImageDecoder.createSource(ByteBuffer.wrap(bytes));
            return ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
                Size size = info.getSize();
                decoder.setTargetSampleSize(sampleSize(size.getWidth(), size.getHeight()));
                // Software pixels can be drawn on any canvas and compressed again for upload.
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
            });
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("Not a decodable image");
        }
        return bitmap;
    }

    /** The smallest power of two that brings the longer side within {@link #MAX_SIDE}. */
    static int sampleSize(int width, int height) {
        int sample = 1;
        while (Math.max(width, height) / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }
}
