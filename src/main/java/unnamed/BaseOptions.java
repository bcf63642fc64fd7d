package unnamed;

/**
 * A set of options that may build on another: each set names the one it extends, or null when it
 * is a root ({@link BaseDefaults}).
 */
public abstract class BaseOptions {
    /** The options this set extends, or null. */
    public final BaseOptions base;

    protected BaseOptions(BaseOptions base) {
        this.base = base;
    }
}
