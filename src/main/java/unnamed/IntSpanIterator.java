/*
 * Steps from first toward last by step, upward or downward. hasMore always says whether nextInt
 * has another value, and next boxes it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an {@link IntSpan}; {@link #hasMore} tells whether {@link #nextInt} has a value left. */
public final class IntSpanIterator implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    public boolean hasMore;

    public IntSpanIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        // The span is empty when first lies past last in the step's direction; a step of 0 counts
        // as downward.
        this.hasMore = step > 0 ? first <= last : first >= last;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Ending on an exact hit of last means next is never stepped past it, so a span ending at
        // Integer.MAX_VALUE does not overflow.
        if (value == last) {
            hasMore = false;
        } else {
            next += step;
            // From 1 to 6 by 2: after 5, next is 7, which is past 6, so 1, 3 and 5 are given.
            hasMore = step > 0 ? next <= last : next >= last;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
