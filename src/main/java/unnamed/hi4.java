package unnamed;

/**
 * Iterator of an immutable collection, under the raw name the immutable sets use: a
 * {@link ReadOnlyIterator}, so removing through it fails.
 */
public abstract class hi4 extends ReadOnlyIterator {
    protected hi4() {
        super(0);
    }
}
