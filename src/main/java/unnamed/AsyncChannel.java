package unnamed;

/**
 * Where an async image's results go (DispatchLambda2 kind 8): the entry attached straight to the
 * image's decoder, or the queue whose entries are attached to its long-running state's decoder.
 */
public final class AsyncChannel {
    public final Callback3 entry;
    public final AudioQueue queue;

    public AsyncChannel(Callback3 entry, AudioQueue queue) {
        this.entry = entry;
        this.queue = queue;
    }
}
