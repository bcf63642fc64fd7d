package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The clock the player's parts read, and the handlers they post on. */
public class TimeSource {
    /** A handler on looper; callback (may be null) handles its messages. */
    public LooperHandler createHandler(Looper looper, Handler.Callback callback) {
        return new LooperHandler(new Handler(looper, callback));
    }
}
