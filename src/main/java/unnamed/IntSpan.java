package unnamed;

import java.util.Iterator;

/** The ints from {@link #first} to {@link #last}, both included, {@link #step} apart. */
public class IntSpan implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntSpanIterator(first, last, step);
    }
}
