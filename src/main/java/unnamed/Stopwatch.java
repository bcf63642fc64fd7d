package unnamed;

/** When something started (a recording, a call) (elapsed-realtime milliseconds). */
public final class Stopwatch {
    public long startedAt;

    /** Marks the start at the given elapsed-realtime milliseconds. */
    public void record(long now) {
        startedAt = now;
    }
}
