package unnamed.analytics;

import java.io.IOException;

import unnamed.EventSnapshot;
import unnamed.ListenerAction;
import unnamed.LoadInfo;
import unnamed.MediaData;
import unnamed.MetricsListener;
import unnamed.PlaybackFailure;
import unnamed.SparseBoolKeySet;
import unnamed.media.Sink;

/**
 * An analytics event of the player ({@link unnamed.PlayerCommands}), picked by kind. The metrics
 * listener reads a load error's data type and a player error; the other kinds reach it only as the
 * event ids of the batch that its {@link MetricsListener#applyEvents} reads. As a
 * {@link ListenerAction} it is the collector's batch end before it has a player: nothing to read yet.
 */
public class AuthFailure implements ListenerEvent, ListenerAction {
    public static final int LOAD_ERROR = -1;
    public static final int PLAYER_ERROR = -2;

    public final int kind;
    public final EventSnapshot eventTime;
    public final MediaData loadData;
    public final Exception error;

    public AuthFailure(int kind) {
        this(kind, null, null, null);
    }

    protected AuthFailure(int kind, EventSnapshot eventTime, MediaData loadData, Exception error) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadData = loadData;
        this.error = error;
    }

    public AuthFailure(EventSnapshot eventTime, LoadInfo info, MediaData loadData, IOException error, boolean wasCanceled) {
        this(LOAD_ERROR, eventTime, loadData, error);
    }

    public AuthFailure(EventSnapshot eventTime, PlaybackFailure error) {
        this(PLAYER_ERROR, eventTime, null, error);
    }

    @Override
    public void updateMetrics(Object listener) {
        MetricsListener metrics = (MetricsListener) listener;
        if (kind == LOAD_ERROR) {
            metrics.ioErrorType = ((Sink) loadData).dataType;
        } else if (kind == PLAYER_ERROR) {
            metrics.pendingError = (PlaybackFailure) error;
        }
    }

    @Override
    public void applyEvents(Object listener, SparseBoolKeySet flags) {
    }
}
