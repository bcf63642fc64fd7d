package unnamed;

import android.os.Handler;
import android.util.Pair;

import unnamed.media.Sink;

/**
 * One playlist item's listener to its source's load events: it hands each event on to the
 * playlist's listener ({@link PlaylistEvents#eventListener}) on the playlist's handler, with the
 * item's window index and period.
 */
public final class Host2 {
    public final PlaylistEvents owner;
    /** The item's window index in the playlist. */
    public final int windowIndex;

    public Host2(PlaylistEvents owner, int windowIndex) {
        this.owner = owner;
        this.windowIndex = windowIndex;
    }

    /** A load of {@code data} for the item's period {@code periodId} was cancelled. */
    public void onLoadCanceled(TrackSelection periodId, Listener2 load, Sink data, int retryCount) {
        owner.handler.post(new PendingDelivery(this, Pair.create(windowIndex, periodId), load, data, retryCount));
    }

    /** The playlist's listener and the handler that its events are delivered on. */
    public static final class PlaylistEvents {
        public final MediaEventListener eventListener;
        public final Handler handler;

        public PlaylistEvents(MediaEventListener eventListener, Handler handler) {
            this.eventListener = eventListener;
            this.handler = handler;
        }
    }
}
