package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The parts an {@link ImageLoader} works with: the HTTP client for remote images, the in-memory
 * cache of decoded bitmaps, and the loader's extras.
 */
public final class ImageComponents {
    public final OkHttpClient client;
    /** Decoded bitmaps by the address they were loaded from, bounded by their byte size. */
    public final LruCache<String, Bitmap> memoryCache;
    public final Extras extras;

    public ImageComponents(OkHttpClient client, int maxCacheBytes, Extras extras) {
        this.client = client;
        this.extras = extras;
        this.memoryCache = new LruCache<String, Bitmap>(maxCacheBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getAllocationByteCount();
            }
        };
    }

    /**
     * The parts of the loader that {@link ComponentHolder} keeps: an eighth of the heap for
     * decoded bitmaps, and extras marked with {@link CoilKeys#loaderKey}.
     */
    public static ImageComponents forSingleton() {
        long eighth = Runtime.getRuntime().maxMemory() / 8;
        Map marks = new HashMap();
        marks.put(CoilKeys.loaderKey, Boolean.TRUE);
        return new ImageComponents(new OkHttpClient(), (int) Math.min(eighth, Integer.MAX_VALUE), new Extras(ComposeVoiceUiHelpers.toUnmodifiableMap(marks)));
    }
}
