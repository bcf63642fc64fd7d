package unnamed;

import android.util.Log;

/** Reports of things the code met that it does not expect, to the log. */
public final class Diagnostics {
    private Diagnostics() {
    }

    /** Logs message followed by value. */
    public static void reportUnexpected(Object value, String message) {
        Log.w("Diagnostics", message + value);
    }
}
