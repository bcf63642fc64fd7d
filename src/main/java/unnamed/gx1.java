package unnamed;

import java.util.Iterator;

/** The ints from first to last, both included, under their short name. */
public final class gx1 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public gx1(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new hx1(first, last);
    }
}
