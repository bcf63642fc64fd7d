package unnamed;

import kotlin.Unit;

/**
 * Adds each result it gets to its queue's received list; a first result given when it is made
 * (null for none) goes there at once.
 */
public final class QueueCallback implements Callback3 {
    private final AudioQueue queue;

    public QueueCallback(Object first, AudioQueue queue) {
        this.queue = queue;
        if (first != null) {
            queue.received.add(first);
        }
    }

    @Override
    public Object invoke(Object result) {
        queue.received.add(result);
        return Unit.INSTANCE;
    }
}
