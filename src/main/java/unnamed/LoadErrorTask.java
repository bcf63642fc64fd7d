/*
 * Carries one failed load's details to each listener it is handed. accept casts the listener to
 * MediaEventListener and passes on the dispatcher's window index and media period id with the
 * load, data and error.
 */
package unnamed;

import java.io.IOException;

import unnamed.media.Sink;

/** Tells a listener that a load of the dispatcher's window and period failed. */
public final class LoadErrorTask implements Callback4 {
    public final PlaybackInfo dispatcher;
    public final Listener2 load;
    public final Sink data;
    public final IOException error;
    /**
     * Passed through as is, so the listener can tell a canceled load from a failed one.
     */
    public final boolean wasCanceled;

    public LoadErrorTask(PlaybackInfo dispatcher, Listener2 load, Sink data, IOException error, boolean wasCanceled) {
        this.dispatcher = dispatcher;
        this.load = load;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void accept(Object listener) {
        ((MediaEventListener) listener).onLoadError(dispatcher.windowIndex, dispatcher.mediaPeriodId, load, data, error, wasCanceled);
    }
}
