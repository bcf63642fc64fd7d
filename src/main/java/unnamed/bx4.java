/*
 * Iterates over a single element: hasNext is true until next hands it out, and any further next
 * throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Read-only iterator that gives one element, once.
 */
public final class bx4 extends hi4 {
    private final Object element;
    private boolean done;

    public bx4(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
