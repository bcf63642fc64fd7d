/*
 * Runs on a thread with a fixed name and holds the cache's monitor while it opens the condition
 * variable, calls qq3.a on the cache and reads its b field.
 */
package unnamed;

import android.os.ConditionVariable;

public final class CacheInitThread extends Thread {

    public final qq3 cache;
    public final ConditionVariable initialized;

    public CacheInitThread(qq3 cache, ConditionVariable initialized) {
        super("ExoPlayer:SimpleCacheInit");
        this.cache = cache;
        this.initialized = initialized;
    }

    @Override
    public void run() {
        synchronized (cache) {
            initialized.open();
            qq3.a(cache);
            cache.b.getClass();
        }
    }
}
