package unnamed;

import unnamed.media.Sink;

/** Tells a listener of a load's progress (its retry count) for the dispatcher's window and period. */
public final class DownstreamProgressTask implements Callback4 {
    public final PlaybackInfo dispatcher;
    public final Listener2 load;
    public final Sink data;
    public final int retryCount;

    public DownstreamProgressTask(PlaybackInfo dispatcher, Listener2 load, Sink data, int retryCount) {
        this.dispatcher = dispatcher;
        this.load = load;
        this.data = data;
        this.retryCount = retryCount;
    }

    @Override
    public void accept(Object listener) {
        ((MediaEventListener) listener).onDownstreamProgress(dispatcher.windowIndex, dispatcher.mediaPeriodId, load, data, retryCount);
    }
}
