package unnamed;

/** The default size of a {@link DisplayCachePool}. */
public final class CachePoolDefaults {
    private CachePoolDefaults() {
    }

    public static final int defaultCapacity = 16;
}
