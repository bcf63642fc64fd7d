package unnamed;

import android.os.Handler;

/** A handler made by a {@link TimeSource}: posts messages and runnables on its looper. */
public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }
}
