package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** The clock the player's parts read, and the handlers they post on. */
public class TimeSource {
    public static final TimeSource DEFAULT = new TimeSource();

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** A handler on looper; callback (may be null) handles its messages. */
    public LooperHandler createHandler(Looper looper, Handler.Callback callback) {
        return new LooperHandler(new Handler(looper, callback));
    }
}
