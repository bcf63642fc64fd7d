package unnamed;

/**
 * Process-wide source of increasing ids for stamped events. Callers take the next id while holding
 * {@link #lock}, so ids stay unique when events arrive from several threads.
 */
public final class SequenceCounter {
    /** Guards {@link #nextId}. */
    public static final Object lock = new Object();

    /** The id the next stamped event gets; the first event gets 0. */
    public static long nextId;

    private SequenceCounter() {
    }
}
