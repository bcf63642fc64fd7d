package unnamed;

import android.app.Activity;

/**
 * Holds the sign-in hub activity for the handler that finishes it once the sign-in result is in.
 */
public final class HubActivityHolder {
    /** The hub activity to finish. */
    public final Activity activity;

    public HubActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
