/*
 * Holds a CacheMode together with the varargs array passed in, stored as given.
 */
package unnamed;

public final class MessageArgs {
    public final CacheMode cacheMode;
    public final Object[] fileSource;

    public MessageArgs(CacheMode cacheMode, Object... objArr) {
        this.cacheMode = cacheMode;
        this.fileSource = objArr;
    }
}
