/*
 * Passes one load's details, plus the dispatcher's window index and media period id, to a
 * MediaEventListener. It reports the load as completed or started according to flag.
 */
package unnamed;

import unnamed.media.Sink;

/** Tells a listener that a load of the dispatcher's window and period completed (flag 0) or started (1). */
public final class LoadEventTask implements Callback4 {
    public final PlaybackInfo dispatcher;
    public final Listener2 load;
    public final Sink data;
    public final int flag;

    public LoadEventTask(PlaybackInfo dispatcher, Listener2 load, Sink data, int flag) {
        this.dispatcher = dispatcher;
        this.load = load;
        this.data = data;
        this.flag = flag;
    }

    @Override
    public void accept(Object listener) {
        // Only 0 means completed; any other value, such as 1 or 2, reports the load as started.
        if (flag == 0) {
            ((MediaEventListener) listener).onLoadCompleted(dispatcher.windowIndex, dispatcher.mediaPeriodId, load, data);
        } else {
            ((MediaEventListener) listener).onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, load, data);
        }
    }
}
