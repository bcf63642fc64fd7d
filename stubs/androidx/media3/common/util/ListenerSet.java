package androidx.media3.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for media3's {@code ListenerSet} (media3 is not served here): a player's listeners,
 * and the events queued for them, which {@link #flushEvents} sends to every listener in the order
 * they were queued.
 */
public class ListenerSet<T> extends CopyOnWriteArrayList<T> {
    /** An event that is sent to one listener at a time. */
    public interface Event<T> {
        void invoke(T listener);
    }

    private final List<Event<T>> queued = new ArrayList<>();

    /** Queues {@code event} (of kind {@code eventFlag}, one of media3's EVENT_ numbers) for the next flush. */
    public void queueEvent(int eventFlag, Event<T> event) {
        queued.add(event);
    }

    /** Sends the queued events to the listeners. */
    public void flushEvents() {
        List<Event<T>> events = new ArrayList<>(queued);
        queued.clear();
        for (Event<T> event : events) {
            for (T listener : this) {
                event.invoke(listener);
            }
        }
    }
}
