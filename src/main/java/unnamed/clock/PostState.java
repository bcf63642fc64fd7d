package unnamed.clock;

import android.os.SystemClock;

/**
 * The device's two clocks, as {@link unnamed.LongProvider} reads them: the monotonic one
 * (milliseconds since boot, counting through deep sleep, unmoved by a change of the wall time)
 * and the wall clock (milliseconds since the epoch).
 */
public final class PostState {
    /** The monotonic clock when monotonic is set, else the wall clock. */
    public long readValue(boolean monotonic) {
        return monotonic ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
