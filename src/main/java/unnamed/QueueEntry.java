package unnamed;

/** An entry of an {@link AudioQueue}: a result handed to it goes to its callback. */
public final class QueueEntry implements Callback3 {
    public final AudioQueue queue;
    private final Callback3 callback;

    public QueueEntry(AudioQueue queue, Callback3 callback) {
        this.queue = queue;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object result) {
        return callback.invoke(result);
    }
}
