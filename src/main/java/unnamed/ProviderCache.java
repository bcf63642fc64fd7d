package unnamed;

/**
 * Keeps one provider (the emoji support) and what its load gives: the processor and the emoji font;
 * the fields are volatile so a value written on one thread is seen on others.
 */
public final class ProviderCache {
    public final a31 provider;
    public volatile EmojiProcessor cachedSession;
    public volatile EmojiFont cachedHelper;

    public ProviderCache(a31 providerSource) {
        this.provider = providerSource;
    }
}
