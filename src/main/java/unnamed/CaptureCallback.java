/*
 * Receives the outcome of a load on behalf of a ProviderCache. A failure goes to the provider's
 * fail method. A success stores the result and the provider's processor in the cache, then
 * releases the work that was queued while loading.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

/** The emoji font's load callback (emoji2's): stores the font and processor in the holder and ends the support's load. */
public final class CaptureCallback extends RecyclerHelper {
    public final ProviderCache providerCache;

    public CaptureCallback(ProviderCache providerCache) {
        this.providerCache = providerCache;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.providerCache.provider.fail(th);
    }

    @Override
    public final void onSuccess(CachedHelper cachedHelper) {
        ProviderCache providerCache = this.providerCache;
        providerCache.cachedHelper = (EmojiFont) cachedHelper;
        providerCache.cachedSession = providerCache.provider.processor;
        a31 providerSource = providerCache.provider;
        ArrayList pendingCopy = new ArrayList();
        ((ReadWriteLock) providerSource.lock).writeLock().lock();
        try {
            providerSource.state = 1;
            pendingCopy.addAll(providerSource.pending);
            providerSource.pending.clear();
        } finally {
            ((ReadWriteLock) providerSource.lock).writeLock().unlock();
        }
        // The copied entries run only after the write lock is released.
        a31.runOnMain(pendingCopy);
    }
}
