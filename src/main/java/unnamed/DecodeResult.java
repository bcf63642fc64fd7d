package unnamed;

/**
 * One boolean that a block and its caller share: a frame that changed a value, a reply that was
 * stopped, a decode that sampled down, a drag that moved.
 */
public final class DecodeResult {
    public boolean value;

    /** {@link #value} under the name the chat's send reads it by. */
    public boolean isDone() {
        return value;
    }

    public void setDone(boolean done) {
        value = done;
    }
}
