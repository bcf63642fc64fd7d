package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Steps through an int range ({@link gx1}); {@link #k} says whether a further int is left. */
public final class hx1 implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean k;

    public hx1(int first, int last) {
        this.last = last;
        this.next = first;
        this.k = first <= last;
    }

    /** The next int of the range. */
    public int nextInt() {
        if (!k) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            k = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return k;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
