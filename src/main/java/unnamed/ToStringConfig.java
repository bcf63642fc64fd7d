package unnamed;

/**
 * Shared settings object of the reflective toString rendering. Callers touch Companion, the
 * single instance, before rendering so that it is loaded.
 */
public final class ToStringConfig {
    public static final ToStringConfig Companion = new ToStringConfig();

    private ToStringConfig() {
    }

    /** Returns the owner that stands for a class, for callables declared as its members. */
    public static ClassProvider ownerOf(Class javaClass) {
        return () -> javaClass;
    }
}
