package unnamed;

import java.util.Iterator;

/**
 * Iterator over an immutable collection: it reads only, and removing through it fails.
 */
public abstract class hi4 implements Iterator {
    protected hi4() {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("immutable collection");
    }
}
