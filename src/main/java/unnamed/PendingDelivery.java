/*
 * Runnable that delivers one load-canceled notification later. run reaches the event listener
 * through host.owner and passes the pair's first element as an Integer and its second as a
 * TrackSelection, with the stored listener, sink and retry count. Pair elements of other types
 * fail the casts when run is called.
 */
package unnamed;

import android.util.Pair;

import unnamed.media.Sink;

public final class PendingDelivery implements Runnable {
    public final Host2 host;
    public final Pair pair;
    public final Listener2 listener;
    public final Sink sink;
    public final int retryCount;

    public PendingDelivery(Host2 host, Pair pair, Listener2 listener, Sink sink, int retryCount) {
        this.host = host;
        this.pair = pair;
        this.listener = listener;
        this.sink = sink;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        this.host.owner.eventListener.onLoadCanceled((Integer) this.pair.first, (TrackSelection) this.pair.second, this.listener, this.sink, this.retryCount);
    }
}
