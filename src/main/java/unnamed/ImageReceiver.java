package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import kotlin.jvm.functions.Function1;

/**
 * Takes the bitmaps that a platform image callback hands over ({@link ImageAvailableHandler}
 * answers the callback's proxy) and gives each to the consumer on the handler's thread.
 */
public final class ImageReceiver {
    /** The thread that the bitmaps are handed over on. */
    public final Handler handler;
    private final Function1 onImage;

    public ImageReceiver(Handler handler, Function1 onImage) {
        this.handler = handler;
        this.onImage = onImage;
    }

    /** Gives the bitmap to the consumer; {@link Runnable2} kind 26 runs it on the handler. */
    public void receive(Bitmap bitmap) {
        onImage.invoke(bitmap);
    }
}
