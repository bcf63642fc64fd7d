package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An image request's defaults: where its data is fetched and decoded, and whether it may be read
 * from the memory cache, the disk cache and the network ({@link Defaults3} holds the app's).
 */
public final class Config2 {
    public final CoroutineDispatcher fetchDispatcher;
    public final CoroutineDispatcher decodeDispatcher;
    public final boolean memoryCache;
    public final boolean diskCache;
    public final boolean network;

    public Config2(CoroutineDispatcher fetchDispatcher, CoroutineDispatcher decodeDispatcher, boolean memoryCache, boolean diskCache,
            boolean network) {
        this.fetchDispatcher = fetchDispatcher;
        this.decodeDispatcher = decodeDispatcher;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.network = network;
    }
}
