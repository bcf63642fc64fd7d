/*
 * Holds one shared DefaultProvider, created once at class load over TextStyleDefaults(26).
 */
package unnamed;

public abstract class DefaultHolder {
    public static final DefaultProvider defaultInstance = new DefaultProvider(new TextStyleDefaults(26));
}
