package unnamed;

import android.os.SystemClock;

/** A player's clock; {@link #c} is the system's. */
public final class rt {
    public static final rt c = new rt();

    private rt() {
    }

    /** Milliseconds since boot, sleep included. */
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
