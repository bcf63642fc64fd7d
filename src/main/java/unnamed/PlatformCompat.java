/*
 * Static wrappers, each forwarding to one Android framework call that only newer API levels
 * provide, so callers can keep the call behind a version check. The Icon getters take Object, so
 * callers need not reference the Icon type.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.style.TypefaceSpan;
import android.view.DisplayCutout;

import java.util.List;

/**
 * API-level compat bridges.
 */
public abstract class PlatformCompat {

    /**
     * createAsyncHandler and newAsyncHandler do the same thing: they return a handler whose
     * messages are asynchronous and so are not held back by synchronization barriers.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static List getBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static void clearSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }

    public static Handler newAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * A non-Icon argument throws ClassCastException, and the framework throws
     * IllegalStateException when a resource getter is called on a non-resource icon or getUri on
     * an icon without a URI.
     */
    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }
}
