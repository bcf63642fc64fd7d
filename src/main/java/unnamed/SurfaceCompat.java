package unnamed;

import android.app.ActivityOptions;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

/**
 * Static wrappers around platform calls that need newer API levels, kept apart from callers.
 */
public abstract class SurfaceCompat {
    public static void allowBackgroundActivityStart(ActivityOptions options) {
        // Mode 4 (allowed while the app is visible) and mode 1 below (allowed) both let the
        // pending intent start an activity from the background.
        options.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static SurfaceSyncGroup createSyncGroup() {
        // The sync group name is a fixed label string.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void restrictBackgroundActivityStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void setSurfaceLifecycleOnDetach(SurfaceView view) {
        // Lifecycle mode 2 is passed to tie the surface's lifetime to attachment.
        view.setSurfaceLifecycle(2);
    }
}
