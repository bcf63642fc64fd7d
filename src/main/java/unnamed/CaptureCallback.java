package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class CaptureCallback extends RecyclerHelper {
    public final ProviderCache providerCache;

    public CaptureCallback(ProviderCache providerCache) {
        this.providerCache = providerCache;
    }

    @Override
    public final void onError(Throwable th) {
        this.providerCache.provider.fail(th);
    }

    @Override
    public final void onReady(CachedHelper cachedHelper) {
        ProviderCache providerCache = this.providerCache;
        providerCache.cachedHelper = cachedHelper;
        providerCache.cachedSession = new MultipartBody(providerCache.cachedHelper, providerCache.provider.config, providerCache.provider.options, Build.VERSION.SDK_INT >= 34 ? SessionFactory.create() : ErrorMapper.getEmojiConsistencySet());
        ProviderSource providerSource = providerCache.provider;
        ArrayList pendingCopy = new ArrayList();
        ((ReadWriteLock) providerSource.lock).writeLock().lock();
        try {
            providerSource.state = 1;
            pendingCopy.addAll(providerSource.pending);
            providerSource.pending.clear();
        } finally {
            ((ReadWriteLock) providerSource.lock).writeLock().unlock();
        }
        providerSource.handler.post(new ScheduledRunnable(pendingCopy, providerSource.state, null));
    }
}
