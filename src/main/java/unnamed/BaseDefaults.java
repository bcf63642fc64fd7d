/*
 * Holds one shared ConcurrencyLimiter built with 26, and subclasses start BaseOptions with null.
 */
package unnamed;

public abstract class BaseDefaults extends BaseOptions {
    public static final ConcurrencyLimiter DEFAULT_INSTANCE = new ConcurrencyLimiter(26);

    protected BaseDefaults() {
        super(null);
    }
}
