package unnamed;

/**
 * A disk cache whose index is loaded on a background thread (see {@link CacheInitThread}). The
 * loading itself belongs to the concrete cache.
 */
public abstract class qq3 {
    /** Told about cache events; informed once the cache has been initialized. */
    public final Object b;

    protected qq3(Object evictor) {
        this.b = evictor;
    }

    /** Loads the cache's index and content. Called with the cache's lock held. */
    protected abstract void initialize();

    /** Initializes cache; the init thread calls this while it holds the cache's lock. */
    public static void a(qq3 cache) {
        cache.initialize();
    }
}
