package unnamed.back;

import unnamed.Deferred;

/**
 * A back-event dispatcher's listener: its deferred action is the back that runs when no input
 * takes the event. (The project's other {@code ListenerEvent} sends player events.)
 */
public final class ListenerEvent {
    public final Deferred deferred;

    public ListenerEvent(Deferred deferred) {
        this.deferred = deferred;
    }
}
