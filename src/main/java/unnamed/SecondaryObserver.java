package unnamed;

/**
 * A placement step under the name the second kind of placement block gives its lists; it is
 * placed the same way as a {@link PrimaryObserver}.
 */
public interface SecondaryObserver extends PrimaryObserver {
}
