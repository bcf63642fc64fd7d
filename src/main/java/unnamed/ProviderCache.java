package unnamed;

/**
 * Keeps one provider and two cached values; the fields are volatile so a value written on one
 * thread is seen on others.
 */
public final class ProviderCache {
    public final a31 provider;
    public volatile PaintState cachedSession;
    public volatile CachedHelper cachedHelper;

    public ProviderCache(a31 providerSource) {
        this.provider = providerSource;
    }
}
