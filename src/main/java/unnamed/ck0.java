package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The side effect under its short name. */
public final class ck0 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ck0() {
    }

    /** Runs effect once the composition that reached it is done (on the main thread, after it). */
    public static void D(uf1 effect, vh1 composer) {
        MAIN.post(effect::b);
    }
}
