package unnamed;

import android.os.Handler;

/** A media source's event listener and the handler its events are delivered on ({@link PlaybackInfo#post}). */
public final class HandlerListener {
    public Handler handler;
    public MediaEventListener listener;
}
