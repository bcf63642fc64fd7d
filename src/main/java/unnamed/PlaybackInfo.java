package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Dispatches media or DRM events to registered listeners on behalf of one window and, when known,
 * one media period. A dispatcher for another window shares the same listener list.
 */
public class PlaybackInfo {
    /** Registered listeners, shared between dispatchers made from the same source. */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    /** The media period the events belong to, or null for window-wide events. */
    public final TrackSelection mediaPeriodId;

    public PlaybackInfo(CopyOnWriteArrayList listeners, int windowIndex, TrackSelection mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    /** Sends the event to each listener on the listener's own handler. */
    public void post(Callback4 event) {
        for (Object entry : listeners) {
            HandlerListener holder = (HandlerListener) entry;
            holder.handler.post(() -> event.accept(holder.listener));
        }
    }
}
