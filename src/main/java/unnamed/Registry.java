package unnamed;

/** Where the host keeps the input connections that fields open (the factory knows its shape). */
public final class Registry {

    /** The monitor that changes of {@link #entries} hold. */
    public final Object lock = new SyncLock();
    /** The active entries by key ({@link EntryMap}). */
    public final Object entries = new EntryMap();
}
