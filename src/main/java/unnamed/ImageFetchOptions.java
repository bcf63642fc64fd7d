package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * What an in-memory image fetch ({@link ResourceDecoder}) is asked for: the context whose
 * resources wrap a bitmap, the size a vector is drawn at (0: its own size), whether that size may
 * be met inexactly, the bitmap config, and the cache directory that backs encoded bytes (null:
 * none).
 */
public final class ImageFetchOptions {
    public final Context context;
    public final int width;
    public final int height;
    public final boolean inexact;
    public final Bitmap.Config config;
    public final File directory;

    public ImageFetchOptions(Context context, int width, int height, boolean inexact, Bitmap.Config config, File directory) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.inexact = inexact;
        this.config = config;
        this.directory = directory;
    }
}
