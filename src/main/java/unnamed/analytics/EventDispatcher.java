package unnamed.analytics;

import android.os.Looper;
import android.os.Message;
import android.util.SparseBooleanArray;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ListenerAction;
import unnamed.LooperHandler;
import unnamed.SparseBoolKeySet;
import unnamed.TimeSource;

/**
 * The analytics collector's listeners: each event is sent to every listener at once, and its id is
 * kept; when the looper comes round, the batch's end action runs for each listener with the ids
 * sent since the last batch. Strict: events are sent on the looper's thread only.
 */
public final class EventDispatcher {
    public final CopyOnWriteArraySet listeners;
    public final TimeSource clock;
    public final ListenerAction batchEnd;
    public final boolean strict;
    private final Looper looper;
    private final LooperHandler handler;
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public EventDispatcher(Looper looper, TimeSource clock, ListenerAction batchEnd) {
        this(new CopyOnWriteArraySet(), looper, clock, batchEnd, true);
    }

    public EventDispatcher(CopyOnWriteArraySet listeners, Looper looper, TimeSource clock, ListenerAction batchEnd, boolean strict) {
        this.listeners = listeners;
        this.looper = looper;
        this.clock = clock;
        this.batchEnd = batchEnd;
        this.strict = strict;
        this.handler = clock.createHandler(looper, this::endBatch);
    }

    public void send(int eventFlag, ListenerEvent event) {
        if (strict && Looper.myLooper() != looper) {
            throw new IllegalStateException("Analytics events are sent on the player's thread only.");
        }
        for (Object listener : listeners) {
            event.updateMetrics(listener);
        }
        if (flags.size() == 0) {
            handler.sendEmptyMessage(0);
        }
        flags.put(eventFlag, true);
    }

    private boolean endBatch(Message message) {
        SparseBooleanArray batch = flags.clone();
        flags.clear();
        for (Object listener : listeners) {
            batchEnd.applyEvents(listener, new SparseBoolKeySet(batch));
        }
        return true;
    }
}
