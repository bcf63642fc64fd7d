package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A playback session: started and stopped, with items added to it and taken off it; each of these
 * is told to the subclass's hooks. A singleton session holds one item at a time, so adding one
 * takes off the one before it.
 */
public abstract class Session2 {
    public final boolean singleton;
    /** The items on the session, oldest first. */
    public final List<Event2> items = new ArrayList<>();

    protected Session2(boolean singleton) {
        this.singleton = singleton;
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onItemAdded(Event2 item);

    public abstract void onItemRemoved(Event2 item);

    /** Starts the session. */
    public final void start() {
        onStart();
    }

    /** Stops the session; its items stay on it. */
    public final void stop() {
        onStop();
    }

    /** Adds {@code item} (in a singleton session, in place of the one it held). */
    public final void add(Event2 item) {
        if (singleton) {
            while (!items.isEmpty()) {
                remove(items.get(0));
            }
        }
        items.add(item);
        onItemAdded(item);
    }

    /** Takes {@code item} off the session; an item it does not hold is let go. */
    public final void remove(Event2 item) {
        if (items.remove(item)) {
            onItemRemoved(item);
        }
    }
}
